/*
 * Fetches one unit's section data from the remote API as an Rx Single, handing the request to the
 * inherited getRequest of PracticeRemoteDs.
 */
package com.cysalor.practice.modules.courses.sections.data.source

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.base.data.PracticeRemoteDs
import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.modules.courses.sections.data.model.SectionsData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SectionsRemoteDs @Inject constructor(
    network: NANetworkRepository,
    @ApiAuth private val authScope: NAAuthNetwork
) : PracticeRemoteDs(network, authScope) {

    /**
     * Sends courseId and unitId in the request map for getunitdata, passes userId through
     * unchanged, and uses the type token to keep the generic response type past erasure.
     */
    fun getSections(
        unitId: String,
        courseId: String,
        userId: String
    ): Single<PracticeResponse<SectionsData>> {
        return getRequest(
            "getunitdata",
            mapOf(
                "courseId" to courseId,
                "unitId" to unitId
            ),
            SectionsResponseType().type, "1", userId
        )
    }
}
