/*
 * Posts a user's progress through the request helper inherited from PracticeRemoteDs, which gets
 * the injected network repository and the ApiAuth-qualified auth network, and returns a Single of
 * the parsed reply.
 */
package com.cysalor.practice.core.submit.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.base.data.PracticeRemoteDs
import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.core.submit.data.model.RemainedFreeLimit
import com.cysalor.practice.core.submit.domain.entity.UserProgressEntity

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SubmitRemoteDs @Inject constructor(
    network: NANetworkRepository,
    @ApiAuth private val authScope: NAAuthNetwork,
) : PracticeRemoteDs(network, authScope) {

    /**
     * The anonymous TypeToken subclass keeps the full generic reply type, which erasure would
     * otherwise lose, so the reply can be rebuilt as PracticeResponse of RemainedFreeLimit.
     */
    fun submitUserProgress(
        userProgress: UserProgressEntity,
        userId: String
    ): Single<PracticeResponse<RemainedFreeLimit>> = postRequest(
        "submituserprogress",
        userProgress,
        object : TypeToken<PracticeResponse<RemainedFreeLimit>>() {}.type,
        "1", userId
    )
}
