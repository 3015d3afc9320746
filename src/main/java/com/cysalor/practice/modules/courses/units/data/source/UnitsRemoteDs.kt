/*
 * Fetches a course's units from the remote API through the PracticeRemoteDs base, which receives
 * the network repository and auth scope injected here. Its one method passes the GetUnits path,
 * the profile and course parameters, the API version and the user id to the inherited getRequest,
 * and returns the parsed response as a Single.
 */
package com.cysalor.practice.modules.courses.units.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.base.data.PracticeRemoteDs
import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.modules.courses.units.data.model.UnitsResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class UnitsRemoteDs @Inject constructor(
    network: NANetworkRepository,
    @ApiAuth private val authScope: NAAuthNetwork,
) : PracticeRemoteDs(network, authScope) {

    /**
     * The anonymous TypeToken subclass keeps the full generic type PracticeResponse<UnitsResponse>
     * at runtime, which Gson needs to parse the nested data.
     */
    fun getCourseUnits(
        courseId: String,
        profileId: String,
        userId: String,
    ): Single<PracticeResponse<UnitsResponse>> = getRequest<PracticeResponse<UnitsResponse>>(
        path = "GetUnits",
        params = mutableMapOf(
            "ProfileId" to profileId,
            "CourseId" to courseId,
        ),
        resultType = object : TypeToken<PracticeResponse<UnitsResponse>>() {}.type,
        apiVersion = "1",
        userId = userId,
    )
}
