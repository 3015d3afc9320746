/*
 * Fetches a unit's exams from the remote API through getRequest, which it inherits from
 * PracticeRemoteDs, and returns a Single that emits a PracticeResponse wrapping an ExamsResponse.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.base.data.PracticeRemoteDs
import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.ExamsResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * The ApiAuth-qualified NAAuthNetwork is injected and forwarded to the base class together with
 * the network repository.
 */
class ExamsRemoteDs @Inject constructor(
    network: NANetworkRepository,
    @ApiAuth private val authScope: NAAuthNetwork
) : PracticeRemoteDs(network, authScope) {
    fun getExams(
        userId: String,
        courseId: String,
        unitId: String
    ): Single<PracticeResponse<ExamsResponse>> {
        val url = "getunitexams"
        // courseId and unitId go in the parameter map, while userId is passed as a separate
        // argument. The anonymous TypeToken subclass keeps the generic
        // PracticeResponse<ExamsResponse> type that erasure would otherwise lose.
        return getRequest(
            url, mapOf(
                "courseId" to courseId,
                "unitId" to unitId
            ),
            object : TypeToken<PracticeResponse<ExamsResponse>>() {}.type, "1", userId
        )
    }

}
