/*
 * Sends the retake request to the server as a POST to the retakeexam path, API version 1, through
 * the authenticated network scope handed to PracticeRemoteDs.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.data.source

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.base.data.PracticeRemoteDs
import com.cysalor.practice.modules.questions_practice.exams.report.data.model.RetakeExamBody

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class RetakeExamRemoteDS @Inject constructor(
    network: NANetworkRepository,
    @ApiAuth private val authScope: NAAuthNetwork
) : PracticeRemoteDs(network, authScope) {

    /**
     * The call yields only completion or an error; userId is passed alongside the body, not inside
     * it.
     */
    fun retakeExam(
        retakeExamBody: RetakeExamBody,
        userId: String
    ): Completable = postNoContentRequest(
        path = "retakeexam",
        body = retakeExamBody,
        apiVersion = "1",
        userId = userId
    )

}
