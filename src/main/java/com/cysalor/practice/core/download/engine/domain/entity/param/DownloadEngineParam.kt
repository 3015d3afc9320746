/*
 * Request input for an engine: its type, expected md5 and download url.
 */
package com.cysalor.practice.core.download.engine.domain.entity.param

import com.cysalor.practice.core.download.core.domain.entity.EngineType

data class DownloadEngineParam(
    val type: EngineType,
    val md5: String,
    val url: String,
)
