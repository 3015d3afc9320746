/*
 * Pairs an engine's name and MD5 with its download manager status.
 */
package com.cysalor.practice.core.download.engine.data.model

import com.cysalor.downloadmanger.IDownloadManger

class DownloadEngineStatus(
    val name: String,
    val md5: String,
    val status: IDownloadManger.Status
)
