/*
 * Pairs a package id and its md5 with a download-manager status.
 */
package com.cysalor.practice.core.download.core.data.model

import com.cysalor.downloadmanger.IDownloadManger

class DownloadPackageStatus(val id: String, val md5: String, val status: IDownloadManger.Status)
