/*
 * The contract for a response cache keyed by a request string. The cached response and its
 * CacheTimingModel are fetched by separate calls, and deletion takes only the key.
 */
package com.cysalor.networkmanager.data.source.local

import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.data.source.local.model.CacheTimingModel
import java.lang.reflect.Type

interface OfflineCache {
    val minAge: Long
    fun <T> getRequestCache(requestKey: String, response: Type?): CacheModel<T>
    fun <T> addRequestCache(cacheModel: CacheModel<T>)
    fun deleteRequestCache(requestKey: String)
    fun getCacheTiming(requestKey: String): CacheTimingModel
}
