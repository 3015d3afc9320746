/*
 * Declares the contract for a download manager: start hands back the item ID in a Single, stop and
 * remove act on one item or on all, and two Flowables stream DownloadEvent updates for one item or
 * for every item. The nested Status enum tags each event and splits states into terminated and
 * active ones.
 */
package com.cysalor.downloadmanger

import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.IOException

interface IDownloadManger {
    enum class Status() {
        STOPPED {
            override fun isTerminated(): Boolean {
                return true
            }
        },
        FAILED {
            override fun isTerminated(): Boolean {
                return true
            }
        },
        FINISHED {
            override fun isTerminated(): Boolean {
                return true
            }
        },
        DOWNLOADING {
            override fun isTerminated(): Boolean {
                return false
            }
        },
        PENDING {
            override fun isTerminated(): Boolean {
                return false
            }
        },
        QUEUED {
            override fun isTerminated(): Boolean {
                return false
            }
        },
        /**
         * NA counts as terminated, so stopAll never tries to stop an item that has this status.
         */
        NA {
            override fun isTerminated(): Boolean {
                return true
            }
        };

        /**
         * Returns true for STOPPED, FAILED, FINISHED and NA, and false for DOWNLOADING, PENDING
         * and QUEUED. NDownloadManger.stopAll uses it to choose which cached items still need
         * stopping.
         */
        abstract fun isTerminated(): Boolean
    }
    /**
     * Start processing download request
     */
    @Throws(IOException::class)
    fun start(downloadRequest: DownloadRequest): Single<String>
    /**
     * Stop the downloader for the item, and send a force stop command
     */
    fun stop(itemID: String)
    fun stopAll()
    fun remove(itemID: String)
    fun removeAll()
    fun reset()
    fun getObservableItem(itemID: String): Flowable<DownloadEvent>
    fun getAllObservableItems(): Flowable<DownloadEvent>
}
