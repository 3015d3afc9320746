/*
 * Fetches one lesson's details from the remote API as an Rx Single, handing the request itself to
 * the inherited getRequest of PracticeRemoteDs.
 */
package com.cysalor.practice.modules.courses.sections.data.source

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.base.data.PracticeRemoteDs
import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.modules.courses.sections.data.model.SectionDetailsDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SectionDetailsRemoteDS @Inject constructor(
    network: NANetworkRepository,
    @ApiAuth private val authScope: NAAuthNetwork
) : PracticeRemoteDs(network, authScope) {

    /**
     * The lessonIdentifier is sent under the key lessonId, and userId is passed through unchanged;
     * the type token keeps the generic response type past erasure.
     */
    fun getSectionDetails(
        userId: String,
        lessonIdentifier: String,
    ): Single<PracticeResponse<SectionDetailsDataResponse>> {
        return getRequest(
            "getlessondetails",
            mapOf("lessonId" to lessonIdentifier),
            SectionDetailsResponseType().type, "1", userId
        )
    }
}
