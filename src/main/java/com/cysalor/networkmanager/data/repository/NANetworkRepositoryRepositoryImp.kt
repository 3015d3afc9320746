/*
 * Wraps each client request with the auth data carried by the builder. When naAuthNetwork is
 * present, it is saved in the local data source under the request URL before the client call. The
 * entry for that URL is removed after the call returns. Execute first rejects URLs holding
 * characters that need encoding, before anything is saved. Cancelling by tag goes straight to the
 * client.
 */
package com.cysalor.networkmanager.data.repository

import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository

import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

class NANetworkRepositoryRepositoryImp @Inject constructor(
    private val naAuthNetworkLocalDS: NaAuthNetworkLocalDS,
    private val nANetworkingClientRepository: NANetworkingClientRepository
) : NANetworkRepository {

    override fun downloadFile(
        networkBuilder: NANetworkBuilder, file: File, downloadProgress: FileDownloader.DownloadProgress
    ) {
        // Nothing is saved when the builder carries no auth, but the removal below still runs for
        // the URL.
        networkBuilder.naAuthNetwork?.let {
            naAuthNetworkLocalDS.saveNaAuthNetwork(networkBuilder.url, networkBuilder.naAuthNetwork)
        }
        // The progress callback is handed to the client unchanged; this method returns nothing, so
        // the outcome reaches the caller only through downloadProgress.
        nANetworkingClientRepository.downloadFile(networkBuilder, file , downloadProgress)
        naAuthNetworkLocalDS.removeNaAuthNetwork(networkBuilder.url)
    }

    override fun <T> uploadWithProgress(
        networkBuilder: NANetworkBuilder, file: File, fileKey: String, uploadStates: UploadStates<T>
    ) {
        networkBuilder.naAuthNetwork?.let {
            naAuthNetworkLocalDS.saveNaAuthNetwork(networkBuilder.url, networkBuilder.naAuthNetwork)
        }
        // Progress and the typed result reach the caller through uploadStates, and the auth entry
        // is removed only once this call has returned.
        nANetworkingClientRepository.uploadWithProgress(
            networkBuilder,
            file,
            fileKey,
            uploadStates
        )
        naAuthNetworkLocalDS.removeNaAuthNetwork(networkBuilder.url)
    }

    @Throws(NAException::class)
    override fun <T> upload(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileKey: String
    ): NAResultEntity<T> {
        networkBuilder.naAuthNetwork?.let {
            naAuthNetworkLocalDS.saveNaAuthNetwork(networkBuilder.url, networkBuilder.naAuthNetwork)
        }
        // The response is held in a local so the auth entry for the URL can be removed before it
        // is returned.
        val response = nANetworkingClientRepository.upload<T>(
            networkBuilder,
            file,
            fileKey
        )
        naAuthNetworkLocalDS.removeNaAuthNetwork(networkBuilder.url)
        return response
    }

    @Throws(NAException::class)
    override fun uploadPut(
        networkBuilder: NANetworkBuilder,
        file: File,
        minType: String
    ) {
        networkBuilder.naAuthNetwork?.let {
            naAuthNetworkLocalDS.saveNaAuthNetwork(networkBuilder.url, networkBuilder.naAuthNetwork)
        }
        // minType is passed to the client as given; no check is made on it here.
        nANetworkingClientRepository.uploadPut(networkBuilder, file, minType)
        naAuthNetworkLocalDS.removeNaAuthNetwork(networkBuilder.url)
    }

    @Throws(NAException::class, IOException::class, NoSuchAlgorithmException::class)
    override fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        // The URL check comes before the save, so a rejected URL leaves the auth store untouched
        // and the client is never called.
        if(!isUrlEncoded(networkBuilder.url)){
            throw NAException(
                exceptionKind = NAException.Kind.UNEXPECTED,
                exceptionMessage = "URL is Not Encoded, Try to use this line to encode the url \n" +
                        "URLEncoder.encode(\$url, \"utf-8\")"
            )
        }
        networkBuilder.naAuthNetwork?.let {
            naAuthNetworkLocalDS.saveNaAuthNetwork(networkBuilder.url, networkBuilder.naAuthNetwork)
        }
        val response = nANetworkingClientRepository.execute<T>(networkBuilder)
        naAuthNetworkLocalDS.removeNaAuthNetwork(networkBuilder.url)
        return response
    }

    private fun isUrlEncoded(url:String):Boolean{
        return !url.matches(".*[ \"<>{}|^~\\[\\]].*".toRegex())
    }

    @Throws(NAException::class)
    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) {
        // Here the save has no null check on naAuthNetwork, so whatever the builder holds is
        // passed to the data source.
        naAuthNetworkLocalDS.saveNaAuthNetwork(networkBuilder.url, networkBuilder.naAuthNetwork)
        nANetworkingClientRepository.executeWithNoResponse(networkBuilder)
        naAuthNetworkLocalDS.removeNaAuthNetwork(networkBuilder.url)
    }

    /**
     * Cancelling touches no auth entries; the Boolean comes straight from the client.
     */
    override fun cancelRequestByTag(requestTag: String): Boolean {
        return nANetworkingClientRepository.cancelRequestByTag(requestTag)
    }

}
