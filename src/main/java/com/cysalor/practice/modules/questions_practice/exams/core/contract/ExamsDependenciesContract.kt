/*
 * Supplies user data to exam code as a single asynchronous triple of strings.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.contract

import io.reactivex.rxjava3.core.Single

interface ExamsDependenciesContract {
    fun getUserData(): Single<Triple<String, String, String>>
}
