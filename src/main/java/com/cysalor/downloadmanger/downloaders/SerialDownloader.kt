package com.cysalor.downloadmanger.downloaders

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.NDownloadManger
import com.cysalor.downloadmanger.handlers.SerialDownloadWork
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import java.io.IOException

/**
 * this downloader can Serially download  files. each call to start function will enqueue the request
 * to a queue [QUEUE_NAME_KEY].
 * this downloader cannot control stop of any request unlike [CustomSerialDownloader].
 *
 * note that you should manage your downloads [DownloadEvent] using the observer [observeOnDownloadEvents]
 */
internal open class SerialDownloader(private val context: Context, networkType:NetworkType = NetworkType.CONNECTED) : DefaultDownloader(context, networkType) {
    protected val appContext: Context = context.applicationContext
   private lateinit var queueTag: String
    private val sharedPreferences: SharedPreferences

    companion object {
        private const val QUEUE_NAME_KEY = "SERIAL_QUEUE_KEY"
        private const val SERIAL_Work_PREFIX = "SERIAL_QUEUE"
    }

    init {
        sharedPreferences = context.getSharedPreferences("WORK_TAG", Context.MODE_PRIVATE)
    }

    /**
     * used to start new work request to download data
     *
     * @throws IOException if file couldnt be created
     */
    @Throws(IOException::class)
    override fun start(downloadRequest: DownloadRequest) {
        // The tag is persisted, so starts across app restarts append to one chain until stopAll
        // removes it.
        queueTag = workTag
        val pendingEvent = DownloadEvent(
                downloadRequest.lastEvent!!.itemId,
                IDownloadManger.Status.QUEUED,
                downloadRequest.lastEvent!!.progressPercentage,
                downloadRequest.filePath()
        )

        // Scheduling and caching happen before posting, so a thrown IOException posts no QUEUED
        // event.
        scheduleWork(downloadRequest, queueTag, pendingEvent)
        RxDownloadMangerBus.postDownloadEvent(pendingEvent)
    }

    /**
     * generate and save if not exist work tag.
     */
    private val workTag: String
        get() {
            var queueTag = sharedPreferences.getString(QUEUE_NAME_KEY, null)
            if (queueTag == null) {
                // commit writes synchronously, so the stored tag is what the read below returns
                // and what later starts reuse.
                sharedPreferences.edit().putString(QUEUE_NAME_KEY, SERIAL_Work_PREFIX +
                        System.currentTimeMillis()).commit()
                queueTag = sharedPreferences.getString(QUEUE_NAME_KEY, "")!!
            }
            return queueTag
        }

    /**
     * used to stop a worker
     */
    override fun stop(itemID:String) {
       // Only an item whose cached status is QUEUED is rejected. This method cancels no work
       // itself.
       val cachedJsonEvent = NDownloadManger.getPreferenceFile(appContext).getString(itemID,"")
        val cachedEvent = gson.fromJson(cachedJsonEvent, DownloadEvent::class.java)
        val notModified= cachedEvent!=null && cachedEvent.status == IDownloadManger.Status.QUEUED
        if (notModified) throw IllegalStateException("Can't stop not started item $itemID")
    }

    /**
     * used to stop[cancelAllWork] all worker and all queues
     */
    override fun stopAll() {
        super.stopAll()
        // Without the key, the next start creates a new tag and so a new chain.
        sharedPreferences.edit().remove(QUEUE_NAME_KEY).apply()
    }



    /**
     * enqueue  request
     *
     * @param downloadRequest
     * @param tag
     */
    @Throws(IOException::class)
    protected fun scheduleWork(downloadRequest: DownloadRequest, tag: String, event: DownloadEvent) {
        val request = getWorkRequest(downloadRequest, SerialDownloadWork::class.java)
        WorkManager.getInstance(context)
                .beginUniqueWork(tag, ExistingWorkPolicy.APPEND, request).enqueue()
        // The cache is written after enqueue, and stop() in this class reads it to reject QUEUED
        // items.
        NDownloadManger.updateTaskCache(event, appContext)
    }
}
