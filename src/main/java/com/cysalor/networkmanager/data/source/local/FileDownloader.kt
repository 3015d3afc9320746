/*
 * Streams an OkHttp response body onto the end of a local file in 8192-byte reads and reports
 * whole-number progress percentages through a DownloadProgress callback. Another thread can call
 * stopDownloading. The flag it sets is checked before and after each read, so the loop ends at the
 * next chunk boundary and the partial file stays on disk.
 */
package com.cysalor.networkmanager.data.source.local

import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody
import okio.Buffer
import okio.appendingSink
import okio.buffer
import timber.log.Timber

class FileDownloader @Inject constructor() {
    /**
     * The getter and stopDownloading share this instance's lock, so a stop set on one thread is
     * seen by the downloading thread.
     */
    @get:Synchronized
    var isStopSignalIssued = false
        private set

    fun writeResponseBodyToDiskOkIO(
        downloadedFile: File,
        body: ResponseBody,
        downloadProgress: DownloadProgress
    ): Boolean =
        try {
            var totalFileSizeDownloaded = downloadedFile.length()
            // Bytes already in the file count toward the total, which lets a download resume. For
            // example, 400 bytes on disk plus a 600-byte body gives 1000, so progress starts at
            // 40%.
            val totalFileSize = body.contentLength() + totalFileSizeDownloaded
            val bufferedSink = downloadedFile.appendingSink().buffer()
            val buffer = Buffer()
            Timber.d("$TAG:writeResponseBodyToDiskOkIO: size $totalFileSize")

            var progressPercentage =
                getPercentage(totalFileSize, totalFileSizeDownloaded.toFloat())
            bufferedSink.flush()
            downloadProgress.progress(progressPercentage)

            while (!isStopSignalIssued) {
                val read: Long = body.source().read(buffer, 8192)
                if (read == -1L || isStopSignalIssued) {
                    break
                }
                bufferedSink.write(buffer, read)
                bufferedSink.flush()
                totalFileSizeDownloaded += read

                val newProgressPercentage =
                    getPercentage(totalFileSize, totalFileSizeDownloaded.toFloat())
                // The callback fires only when the integer percentage rises, not on every chunk.
                if (newProgressPercentage > progressPercentage) {
                    progressPercentage = newProgressPercentage
                    downloadProgress.progress(progressPercentage)
                }
            }
            bufferedSink.close()
            true
        } catch (ex: Exception) {
            Timber.d("$TAG:writeResponseBodyToDiskOkIO: error $ex")
            false
        }

    @Synchronized
    fun stopDownloading() {
        isStopSignalIssued = true
    }

    private fun getPercentage(totalSize: Long, progressSize: Float): Int {
        return (progressSize / totalSize * 100).toInt()
    }

    interface DownloadProgress {
        fun progress(percentage: Int)
    }
    companion object {
        private const val TAG = "FileDownloader"
    }
}
