/*
 * Implements the download manager on top of an IDownloader, keeping the last DownloadEvent of each
 * item as Gson JSON in a private SharedPreferences file keyed by item ID. start reads that cache
 * to decide whether to pass the request to the downloader. The stop paths call the downloader and
 * post FORCE_STOP commands or STOPPED events on RxDownloadMangerBus. The observable methods replay
 * cached events before live bus events. The companion's updateTaskCache writes synchronously with
 * commit and can be called with only a Context.
 */
package com.cysalor.downloadmanger

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.cysalor.downloadmanger.IDownloadManger.Status
import com.cysalor.downloadmanger.downloaders.IDownloader
import com.cysalor.downloadmanger.handlers.DownloadItemWork
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException

class NDownloadManger(
    private val context: Context,
    private val downloader: IDownloader,
    private val backpressureStrategy: BackpressureStrategy = BackpressureStrategy.MISSING
    ) : IDownloadManger {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(DOWNLOAD_ITEMS_METADATA, Context.MODE_PRIVATE)

    @Throws(IOException::class)
    override fun start(downloadRequest: DownloadRequest): Single<String> {
        // A FINISHED cache entry comes back unchanged; any other cached entry, or a missing one,
        // becomes PENDING and keeps its progress.
        val lastEvent = getLastStatusAsPendingIfNotFinished(downloadRequest)
        downloadRequest.lastEvent = lastEvent
        // Finished items are not restarted, but the Single still emits the item ID.
        if (lastEvent.status != Status.FINISHED) {
            // Writing PENDING before downloader.start means cachedStatus reports the item as
            // pending, not as its earlier status.
            updateTaskCache(lastEvent, context)
            downloader.start(downloadRequest)
        }
        return Single.just(downloadRequest.itemID)
    }

    override fun stop(itemID: String) {
        downloader.stop(itemID)
        // Posted on the bus in addition to the downloader stop, addressed by item ID.
        val command = DownloadItemWork.Command(DownloadItemWork.Command.CommandType.FORCE_STOP, itemID)
        RxDownloadMangerBus.postCommand(command)
    }

    override fun stopAll() {
        downloader.stopAll()
        // Only active entries (DOWNLOADING, PENDING, QUEUED) are acted on; FINISHED, FAILED,
        // STOPPED and NA entries are left as they are.
        getCacheStatusList()
            .filter { !it.status.isTerminated() }
            .forEach {
                fireStopEvents(it)
            }
    }

    /**
     * If downloading, force stop by work manager command,
     * else mark the item as stopped and update its cache entry
     */
    private fun fireStopEvents(entry: DownloadEvent) {
        val command = DownloadItemWork.Command(DownloadItemWork.Command.CommandType.FORCE_STOP, entry.itemId)
        val event = entry.copy(status = Status.STOPPED)
        // A DOWNLOADING entry gets only the bus command and its cache entry is not rewritten here,
        // while PENDING or QUEUED entries get a STOPPED event and a cache write right away.
        when (entry.status) {
            Status.DOWNLOADING -> {
                RxDownloadMangerBus.postCommand(command)
            }
            else -> {
                RxDownloadMangerBus.postDownloadEvent(event)
                updateTaskCache(event, context)
            }

        }
    }

    override fun remove(itemID: String) {
        getCacheStatusList().find { it.itemId == itemID }?.let {getCacheStatusList().remove(it)}
        // Dropping the key removes the item's cached status, so a later getObservableItem reports
        // it as NA.
        sharedPreferences.edit().remove(itemID).commit()
    }

    override fun removeAll() {
        getCacheStatusList().clear()
        // Clears every key in the metadata file, that is, every item's cached status.
        sharedPreferences.edit().clear().commit()
    }

    override fun reset() {
        // stopAll runs first so it can still find active items in the cache before removeAll
        // erases it.
        this.stopAll()
        this.removeAll()
    }

    override fun getObservableItem(itemID: String): Flowable<DownloadEvent> {
        // Cached status is emitted first, then live bus events filtered to this item, converted
        // with the configured backpressure strategy (MISSING by default).
        return cachedStatus(itemID).concatWith(
            RxDownloadMangerBus.observeDownloads()
                .subscribeOn(Schedulers.io())
                .filter { it.itemId == itemID }
                .toFlowable(backpressureStrategy)
        )
            .doOnNext {
                Log.d(LIB_TAG, "DownloadManger:new event emitted () called with $it]")
            }
    }

    override fun getAllObservableItems(): Flowable<DownloadEvent> {
        return cachedStatus().concatWith(
            RxDownloadMangerBus.observeDownloads()
                .subscribeOn(Schedulers.io())
                .toFlowable(backpressureStrategy)
        )
            .doOnNext {
                Log.d(LIB_TAG, "DownloadManger:new event emitted () called with $it]")
            }
    }

    private fun getCacheStatusList(): ArrayList<DownloadEvent> {
        // Every preference value is parsed as a DownloadEvent, and the list is built fresh on each
        // call.
        val keyValues: MutableMap<String, *> = sharedPreferences.all
        val downloadEvent = arrayListOf<DownloadEvent>()
        for (entry in keyValues.entries) {
            downloadEvent += gson.fromJson(entry.value.toString(), DownloadEvent::class.java)
        }
        return downloadEvent
    }

    private fun cachedStatus(): Flowable<DownloadEvent> {
        return Flowable.fromIterable(getCacheStatusList())
    }

    // Items without a cached entry are reported with status NA
    private fun cachedStatus(itemID: String): Flowable<DownloadEvent> {
        // Example: an itemID "a" with no cache entry yields the single event ("a", NA, 0, "a").
        return if (getCacheStatusList().none { it.itemId == itemID }) {
            Flowable.just(DownloadEvent(itemID, Status.NA, 0, itemID))
        } else {
            Flowable.fromIterable(getCacheStatusList()).filter { it.itemId == itemID }
        }
    }

    private fun getLastStatusAsPendingIfNotFinished(request: DownloadRequest): DownloadEvent {
        val jsonString = sharedPreferences.getString(request.itemID, "")
        return if (!jsonString.isNullOrEmpty()) {
            val metaData = gson.fromJson(jsonString, DownloadEvent::class.java)
            if (metaData.status == Status.FINISHED) {
                metaData
            } else {
                // Example: a cached DOWNLOADING entry at 40 becomes PENDING at 40, with the
                // request's file path.
                DownloadEvent(metaData.itemId, Status.PENDING, metaData.progressPercentage, request.filePath())
            }
        } else {
            DownloadEvent(request.itemID, Status.PENDING, 0, request.filePath())
        }
    }

    companion object {
        const val DOWNLOAD_ITEMS_METADATA = "METADATA_FILE"
        private const val TAG = "DownloadManger"
        const val LIB_TAG = "RxDownloader"
        private val gson = Gson()
        fun getPreferenceFile(applicationContext: Context): SharedPreferences {
            return applicationContext.applicationContext.getSharedPreferences(
                DOWNLOAD_ITEMS_METADATA,
                Context.MODE_PRIVATE
            )
        }

        /**
         * Overwrites the item's entry and returns commit's result, which is false if the write
         * failed.
         */
        fun updateTaskCache(event: DownloadEvent, context: Context): Boolean {
            return getPreferenceFile(context).edit()
                .putString(event.itemId, gson.toJson(event))
                .commit()
        }
    }
}
