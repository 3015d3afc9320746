/*
 * Declares the operations a network client offers, each configured by an NANetworkBuilder: a
 * request with a typed result, a request whose response is ignored, file uploads sent with a key
 * or a type string, upload and download with progress reporting, and cancellation by request tag.
 */
package com.cysalor.networkmanager.domain.repository

import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException

import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException

interface CysalorNetwork {
    @Throws(NAException::class, IOException::class, NoSuchAlgorithmException::class)
    fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T>

    @Throws(NAException::class)
    fun executeWithNoResponse(networkBuilder: NANetworkBuilder)

    @Throws(NAException::class)
    fun <T> upload(networkBuilder: NANetworkBuilder, file: File, fileKey: String): NAResultEntity<T>

    @Throws(NAException::class)
    fun uploadPut(networkBuilder: NANetworkBuilder, file: File, minType: String)

    fun <T> uploadWithProgress(networkBuilder: NANetworkBuilder, file: File, fileKey: String,uploadStates: UploadStates<T>)
    fun downloadFile(networkBuilder: NANetworkBuilder, file: File,downloadProgress: FileDownloader.DownloadProgress)

    fun cancelRequestByTag(requestTag: String): Boolean
}
