/*
 * Appends an HTTP response body to a file in chunks and reports whole-number progress through a
 * PublishSubject, counting bytes already in the file so a resumed download shows overall progress.
 * A flag set by stopDownloading ends the copy loop between reads.
 */
package com.cysalor.downloadmanger.handlers

import android.content.Context
import android.util.Log
import com.cysalor.downloadmanger.utils.Utils
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import okhttp3.ResponseBody
import okio.Buffer
import okio.appendingSink
import okio.buffer
import timber.log.Timber

class FileDownloader {
    private var stopSignal: Boolean = false

    companion object {
        private const val TAG = "FileDownloader"
    }

    fun writeResponseBodyToDiskOkIO(
        context: Context,
        fileName: String,
        body: ResponseBody,
        percentageSubject: PublishSubject<Int>
    ): Boolean =
        writeResponseBodyToDiskOkIO(Utils.getFile(context, fileName), body, percentageSubject)

    fun writeResponseBodyToDiskOkIO(
        downloadedFile: File,
        body: ResponseBody,
        percentageSubject: PublishSubject<Int>
    ): Boolean {
        return try {
            // Existing bytes count toward progress: 500 bytes on disk plus a 1500-byte body gives
            // size 2000, a first emission of 25, and 50 after 500 more bytes.
            var count: Long = downloadedFile.length()
            val size = body.contentLength() + count

            val sink = downloadedFile.appendingSink().buffer()
            val buffer: Buffer = Buffer()
            var read: Long = 0

            Log.d(TAG, "writeResponseBodyToDiskOkIO: size $size")
            var p = getPercentage(size, count.toFloat())
            sink.flush()
            percentageSubject.onNext(p)
            // The flag is tested before and after each read so a chunk read after a stop is not
            // written; a stop still returns true, so the caller checks its own state.
            while (!stopSignal && body.source().read(buffer, DEFAULT_BUFFER_SIZE.toLong())
                    .also { read = it } != -1L && !stopSignal
            ) {
                sink.write(buffer, read)
                sink.flush()
                count += read
                val newProgress = getPercentage(size, count.toFloat())
                // Emits only when the whole percent rises, so small chunks do not flood
                // subscribers.
                if (newProgress > p) {
                    percentageSubject.onNext(newProgress)
                    p = newProgress
                }
            }
            sink.close()
            true
        } catch (e: Exception) {
            Timber.d("RxDownloader $TAG:writeResponseBodyToDiskOkIO: error $e")
            false
        }

    }

    private fun getPercentage(totalFileSize: Long, current: Float): Int =
        ((current / totalFileSize) * 100).toInt()

    @Synchronized
    fun stopDownloading() {
        stopSignal = true
    }

    @Synchronized
    fun isStopSignalIssued(): Boolean {
        return stopSignal
    }

}
