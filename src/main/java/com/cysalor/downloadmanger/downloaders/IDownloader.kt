package com.cysalor.downloadmanger.downloaders

import com.cysalor.downloadmanger.models.DownloadRequest
import java.io.IOException

/**
 * common contract of the downloaders.
 */
interface IDownloader {
    /**
     * used to start work with request
     *
     * @throws IOException if file couldnt be created
     */
    @Throws(IOException::class)
    fun start(downloadRequest: DownloadRequest)



    /**
     * used to stop a worker
     */
    fun stop(itemID: String)

    /**
     * used to stop all worker and all queues
     */
    fun stopAll()
}
