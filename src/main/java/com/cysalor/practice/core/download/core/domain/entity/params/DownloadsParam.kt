/*
 * Input for fetching a package together with its engine, each with its own md5 and URL.
 */
package com.cysalor.practice.core.download.core.domain.entity.params

import com.cysalor.practice.core.download.core.domain.entity.EngineType

data class DownloadsParam(
    val packageId: String,
    val packageMd5: String,
    val packageUrl: String,
    val engineType: EngineType,
    val engineMd5: String,
    val engineUrl: String,
)
