package com.cysalor.downloadmanger.downloaders

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.JsonParser
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.Collections

/**
 * this downloader can Serially download  files and controll the queue
 * that means you can add request to a specific Queue and remove it from queue once needed.
 * adding request can be done through the [add] function and  removing request can be done through the [stop] function
 * [start] function is equivilant to the [add] function
 * [stop] function is equivilant to [remove] function
 * [stopAll] will stop all downloads and remove them from the queue
 *
 * note that a request can't be removed while its status is [IDownloadManger.Status.QUEUED]
 * note that you should manage your downloads [DownloadEvent] using the observer [observeOnDownloadEvents]
 */
internal class CustomSerialDownloader(context: Context) : SerialDownloader(context) {

    private var requestsQueue: MutableList<DownloadRequest> =
        Collections.synchronizedList(ArrayList<DownloadRequest>())
    private var disposable: Disposable
    private val preferences: SharedPreferences

    /**
     * keeps track of local queue version.
     *  historic versions will replaced whenever a request is removed from the queue
     */
    private var queueVersion: Long = System.currentTimeMillis()

    companion object {
        private const val SERIAL_POOL_KEY = "MANUAL_QUEUE"
        private const val FILE_NAME = "QUEUE_HISTORY_FILE"
        private const val QUEUE_KEY = "RECENT_QUEUE"
        private val TAG = CustomSerialDownloader::class.java.simpleName
    }

    private val queueID: String
        get() = SERIAL_POOL_KEY + queueVersion

    init {
        preferences = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        disposable = observeOnRequestsStatus()
        loadLastQueue()
    }

    /**
     * used to add a download request
     * request is scheduled to queue id {@link #queueID} based on the current queue version.
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun start(downloadRequest: DownloadRequest) {
        add(downloadRequest)
    }

    /**
     * used to remove a download request
     * request will be removed from queue based on the current queue version.
     */
    override fun stop(itemID: String) {
        remove(itemID)
        mWorkManager.cancelAllWorkByTag(queueID)
        super.stop(itemID)
    }

    override fun stopAll() {
        super.stopAll()
        removeAll()
    }

    /**
     * update the queue version to current time millis.
     * this action forces the system to use the newest version only.
     * older versions work will finish their work.
     */
    private fun updateQueueVersion() {
        queueVersion = System.currentTimeMillis()
    }

    /**
     * adds a download request to [DownloadRequest] list and start the downloading
     *
     * @throws IOException if file can't be created
     */
    @Throws(IOException::class)
    fun add(request: DownloadRequest) {
        requestsQueue.add(request)
        val pendingEvent = DownloadEvent(
            request.lastEvent!!.itemId,
            IDownloadManger.Status.QUEUED,
            request.lastEvent!!.progressPercentage,
            request.filePath()
        )
        RxDownloadMangerBus.postDownloadEvent(pendingEvent)
        scheduleWork(request, queueID, pendingEvent)
        disposable.dispose()
        disposable = observeOnRequestsStatus()
        saveLastQueue()
    }

    /**
     * claims a new queue holding only the requests after the given index
     * and schedules them again.
     *
     * @param lastTerminatedRequestIdx last terminated request index
     */
    private fun claimNewQueue(lastTerminatedRequestIdx: Int) {
        val claimedQueue = Collections.synchronizedList(ArrayList<DownloadRequest>())
        val startIdx = lastTerminatedRequestIdx + 1
        for (i in startIdx until requestsQueue.size) {
            claimedQueue.add(requestsQueue[i])
        }
        requestsQueue.clear()
        for (request in claimedQueue) {
            try {
                add(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * remove the request with the given id from the queue by updating the queue version
     * and claiming a new queue after its index.
     * throws if the request is still queued.
     *
     * @param terminatedRequestId request id which we want to remove from the queue
     */
    @Synchronized
    private fun remove(terminatedRequestId: String) {
        val removeIdx = getRequestWithIdIndex(terminatedRequestId)
        if (removeIdx < 0) {
            return
        }
        val request = requestsQueue[removeIdx]
        if (request.lastEvent!!.status == IDownloadManger.Status.QUEUED) {
            throw IllegalStateException("can't stop queued item")
        }
        updateQueueVersion()
        claimNewQueue(removeIdx)
    }

    /**
     * used to observe on the download event to change the cache of [requestsQueue]
     */
    private fun observeOnRequestsStatus(): Disposable {
        return RxDownloadMangerBus.observeDownloads()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { downloadEvent ->
                synchronized(requestsQueue) {
                    for (request: DownloadRequest in requestsQueue) {
                        if (request.itemID == downloadEvent.itemId) {
                            Log.d(
                                "RxDownloader", "$TAG:" + String.format(
                                    "item :%s status : %s",
                                    request.itemID,
                                    downloadEvent.status.name
                                )
                            )
                            request.lastEvent = downloadEvent
                        }
                    }
                }
            }
    }

    /**
     *  used save the [requestsQueue] data using  [SharedPreferences] for recovery
     */
    private fun saveLastQueue() {
        preferences.edit().putString(QUEUE_KEY, synchronized(requestsQueue) { gson.toJson(requestsQueue) })
            .apply()
    }

    /**
     *  used load the [requestsQueue] data using  [SharedPreferences] for recovery when app closed
     *  or killed during download
     */
    private fun loadLastQueue() {
        val lastQueue = preferences.getString(QUEUE_KEY, null) ?: return
        val jsonQueue = JsonParser.parseString(lastQueue).asJsonArray
        val savedQueue = ArrayList<DownloadRequest>()
        for (i in 0 until jsonQueue.size()) {
            val request = gson.fromJson(
                jsonQueue[i].toString(),
                DownloadRequest::class.java
            )
            savedQueue.add(request)
        }
        requestsQueue = Collections.synchronizedList(savedQueue)
    }

    private fun removeAll() {
        requestsQueue.clear()
        disposable.dispose()
    }

    private fun getRequestWithIdIndex(itemId: String): Int {
        for (i in requestsQueue.indices) {
            if (requestsQueue[i].itemID == itemId) {
                return i
            }
        }
        return -1
    }
}
