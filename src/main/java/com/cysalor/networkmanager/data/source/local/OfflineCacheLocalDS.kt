/*
 * Adds expiry on top of OfflineCache. add stamps the creation time in epoch milliseconds before
 * storing, and get compares the entry's age with maxAge and deletes entries that have expired.
 */
package com.cysalor.networkmanager.data.source.local

import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.excepation.NAException
import java.lang.reflect.Type
import javax.inject.Inject

class OfflineCacheLocalDS @Inject constructor(private val offlineCache: OfflineCache) {
    val minAge: Long
        get() = offlineCache.minAge

    fun <T> get(requestKey: String, response: Type?): NAResultEntity<T> {
        val _cacheTiming = offlineCache.getCacheTiming(requestKey)
        val current = currentTime()
        // An entry expires once its age reaches maxAge. For example, an entry created at 1000 with
        // maxAge 60000 and read at 61000 has age 60000, so it is deleted and the call throws.
        if (_cacheTiming.maxAge <= current - _cacheTiming.createdAt) {
            delete(requestKey)
            throw NAException(NAException.Kind.UNEXPECTED, "Response cache has been expired")
        } else {
            val _cachedResponse = offlineCache.getRequestCache<T>(requestKey, response)
            _cachedResponse.cacheTimingModel = _cacheTiming
            return _cachedResponse.response
        }
    }

    fun delete(requestKey: String) {
        offlineCache.deleteRequestCache(requestKey)
    }

    fun <T> add(cacheModel: CacheModel<T>) {
        // Skipped when the model has no timing.
        cacheModel.cacheTimingModel?.createdAt = currentTime()
        offlineCache.addRequestCache(cacheModel)
    }

    private fun currentTime(): Long = System.currentTimeMillis()
}
