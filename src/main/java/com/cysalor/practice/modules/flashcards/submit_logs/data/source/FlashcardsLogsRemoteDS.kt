/*
 * Sends a flashcards log body to the SubmitUserActivity endpoint as an authenticated POST at API
 * version 1, adding user-specific headers. Gson parses the reply into
 * SubmitFlashcardsLogsResponse.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.data.source

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.core.extensions.addExtraHeader
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.practice.modules.flashcards.submit_logs.data.model.SubmitFlashcardsLogsBody
import com.cysalor.practice.modules.flashcards.submit_logs.data.model.SubmitFlashcardsLogsResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class FlashcardsLogsRemoteDS @Inject constructor(
    val gson: Gson,
    private val network: NANetworkRepository,
    @ApiAuth private val authScope: NAAuthNetwork
) {
    fun submitFlashcardsLog(userId: String, submitFlashcardsLogsBody: SubmitFlashcardsLogsBody): Single<SubmitFlashcardsLogsResponse> {
        val url = CysalorPracticeKeys.getBaseUrl()
        val apiName = "SubmitUserActivity"
        val network = network

        val mGson = gson
        // The anonymous TypeToken subclass keeps the full response type at runtime, so Gson knows
        // what to build.
        val type = object : TypeToken<SubmitFlashcardsLogsResponse>() {}.type
        // A fresh header map is built on every call from userId, so headers from one request never
        // carry over to another.
        val extraHeaders = HashMap<String, String>().addExtraHeader(userId)

        // The POST extension is called on the base URL string, with apiName as the path; authScope
        // supplies the authenticated network scope.
        return url.POST<SubmitFlashcardsLogsResponse>(
            path = apiName,
            network = network,
            gson = mGson, resultType = type, naAuthNetwork = authScope, body = submitFlashcardsLogsBody, apiVersion = "1", headers = extraHeaders
        )
    }
}
