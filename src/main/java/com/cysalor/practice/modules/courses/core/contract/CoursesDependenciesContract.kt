/*
 * Supplies the courses module with user data, emitted once as three strings.
 */
package com.cysalor.practice.modules.courses.core.contract

import io.reactivex.rxjava3.core.Single

interface CoursesDependenciesContract {
    fun getUserData():Single<Triple<String,String,String>>
}
