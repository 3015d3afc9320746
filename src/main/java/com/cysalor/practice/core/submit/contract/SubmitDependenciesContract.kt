/*
 * Supplies user data to submit logic as a Single of three strings.
 */
package com.cysalor.practice.core.submit.contract

import io.reactivex.rxjava3.core.Single

interface SubmitDependenciesContract {
    fun getUserData(): Single<Triple<String, String, String>>
}
