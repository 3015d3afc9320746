/*
 * Builds download-manager requests and fetches the auth token they may carry. The string from
 * getToken can be passed as the token argument of getContentRequest.
 */
package com.cysalor.user_configuration.data.source

import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.models.HeaderPair
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import com.cysalor.user_configuration.contract.UserConfigurationEndPointContract
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject

class DownloadsRemoteDS @Inject constructor(
    private val contract: UserConfigurationEndPointContract,
    private val tokenDs : TokenRemoteDS,
) {

    fun getContentRequest(
        id: String,
        file: File,
        downloadUrl: String,
        token: String?=null
    ): DownloadRequest {
        return DownloadRequest(
            url = downloadUrl,
            itemPath = file.path,
            requestHeaders =  if (token != null) listOf(HeaderPair("Authorization", token)) else null,
            itemID = id,
        )
    }
    fun getToken() : Single<String> {
        // fromCallable defers the token lookup until subscription, and any exception it throws
        // becomes the Single's error.
        return  Single.fromCallable { tokenDs.getToken(contract.getNAAuthNetwork()) }
    }

}
