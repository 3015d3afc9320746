/*
 * Puts an offline cache in front of another NANetworkRepository, and only execute uses it; every
 * other operation is passed through unchanged. Cached entries are keyed by the builder's
 * requestKey(). Execute either clears that entry and fetches again, or tries the cache first and
 * falls back to the network. A fetched response is written back only when the builder's cacheAge
 * reaches the cache's minimum age.
 */
package com.cysalor.networkmanager.data.repository

import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.local.OfflineCacheLocalDS
import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.data.source.local.model.CacheTimingModel
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.NANetworkWithCacheRepository

import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

class NANetworkWithCacheRepositoryRepositoryImp @Inject constructor(
    private val naNetworkRepository: NANetworkRepository,
    private val offlineCacheLocalDS: OfflineCacheLocalDS
) : NANetworkWithCacheRepository {
    /**
     * Uploads, downloads and cancellation bypass the cache entirely; any auth handling belongs to
     * naNetworkRepository.
     */
    @Throws(NAException::class)
    override fun uploadPut(
        networkBuilder: NANetworkBuilder,
        file: File,
        minType: String
    ) {
        naNetworkRepository.uploadPut(networkBuilder, file, minType)
    }

    override fun downloadFile(
        networkBuilder: NANetworkBuilder,
        file: File,
        downloadProgress: FileDownloader.DownloadProgress
    ) {
        naNetworkRepository.downloadFile(networkBuilder, file, downloadProgress)
    }

    override fun <T> uploadWithProgress(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileKey: String,
        uploadStates: UploadStates<T>
    ){ naNetworkRepository.uploadWithProgress(networkBuilder, file, fileKey, uploadStates)}

    @Throws(NAException::class)
    override fun <T> upload(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileKey: String
    ): NAResultEntity<T> {
        return naNetworkRepository.upload(networkBuilder, file, fileKey)
    }

    override fun cancelRequestByTag(requestTag: String): Boolean {
        return naNetworkRepository.cancelRequestByTag(requestTag)
    }

    @Throws(NAException::class, IOException::class, NoSuchAlgorithmException::class)
    override fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        // withClearCache forces a network fetch. The stored entry is deleted first, so if the
        // fetch then throws, no old entry remains under this key.
        return if (networkBuilder.withClearCache) {
            offlineCacheLocalDS.delete(networkBuilder.requestKey())
            refreshCache(networkBuilder)

        } else {
            try {
                // The builder's response is passed to get along with the key. Any Throwable from
                // the read, not only a miss, leads to a network fetch.
                offlineCacheLocalDS.get<T>(networkBuilder.requestKey(), response = networkBuilder.response)
            } catch (e: Throwable) {
                // Cache miss or unreadable entry: fetch from the network instead
                refreshCache<T>(networkBuilder)
            }
        }
    }

    @Throws(NAException::class, IOException::class, NoSuchAlgorithmException::class)
    private fun <T> refreshCache(networkBuilder: NANetworkBuilder):NAResultEntity<T>{
        // The fetch goes through the wrapped repository's execute; if it throws, nothing is cached
        // and the exception reaches the caller.
        val response = naNetworkRepository.execute<T>(networkBuilder)
        // A response whose cacheAge is below minAge is returned but not stored: cacheAge 0 with
        // minAge 1 skips the add, while equal values are stored.
        if (networkBuilder.cacheAge >= offlineCacheLocalDS.minAge) {
            offlineCacheLocalDS.add(
                CacheModel(
                    networkBuilder.requestKey(),
                    CacheTimingModel(networkBuilder.cacheAge), response)
            )
        }
        return response
    }


    @Throws(NAException::class)
    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) {
        // Calls without a response neither read from nor write to the cache.
        naNetworkRepository.executeWithNoResponse(networkBuilder)
    }
}
