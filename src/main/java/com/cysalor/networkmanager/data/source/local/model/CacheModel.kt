/*
 * Pairs a cached result with its id and optional timing data, and is marked Serializable for
 * storage.
 */
package com.cysalor.networkmanager.data.source.local.model

import com.cysalor.networkmanager.domain.entity.NAResultEntity

import java.io.Serializable

data class CacheModel<T>(
    val id: String,
    var cacheTimingModel: CacheTimingModel? = null,
    val response: NAResultEntity<T>
) : Serializable
