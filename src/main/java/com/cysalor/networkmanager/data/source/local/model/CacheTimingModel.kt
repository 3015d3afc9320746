/*
 * Holds a cache entry's maximum age and creation time; createdAt stays zero until a caller sets
 * it.
 */
package com.cysalor.networkmanager.data.source.local.model

data class CacheTimingModel(val maxAge: Long, var createdAt: Long = 0)
