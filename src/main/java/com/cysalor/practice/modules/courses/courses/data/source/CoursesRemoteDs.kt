/*
 * Wraps the inherited getRequest call for the "GetCourses" request with API version 1, scoped to
 * one user, and returns the response as an RxJava Single.
 */
package com.cysalor.practice.modules.courses.courses.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.base.data.PracticeRemoteDs
import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.modules.courses.courses.data.model.CoursesData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The network repository and the ApiAuth-qualified auth scope both go to PracticeRemoteDs.
 * getCourses passes a TypeToken so the full generic PracticeResponse<CoursesData> type reaches
 * getRequest instead of being lost to erasure.
 */
class CoursesRemoteDs @Inject constructor(
    network: NANetworkRepository,
    @ApiAuth private val authScope: NAAuthNetwork
) : PracticeRemoteDs(network, authScope) {

    // The second request parameter is left at its default value.
    fun getCourses(userId: String): Single<PracticeResponse<CoursesData>> =
        getRequest(
            "GetCourses",
            resultType = object :
                TypeToken<PracticeResponse<CoursesData>>() {}.type,
            apiVersion = "1",
            userId = userId
        )
}
