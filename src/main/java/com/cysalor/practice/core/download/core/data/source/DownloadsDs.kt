/*
 * Re-publishes the download manager's terminal events (finished, failed or NA) on one shared
 * stream, and passes per-item progress through unchanged. The filtering subscription starts in the
 * constructor and is never disposed, so it lasts as long as this singleton; events emitted before
 * construction are never seen.
 */
package com.cysalor.practice.core.download.core.data.source

import com.jakewharton.rxrelay3.PublishRelay
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.IDownloadManger.Status
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.rx.data.executors.ThreadExecutor

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadsDs @Inject constructor(
    private val downloadManager: IDownloadManger,
    threadExecutor: ThreadExecutor
) {

    /**
     * PublishRelay keeps no history, so a subscriber gets only events accepted after it
     * subscribes.
     */
    private val downloadingStatus = PublishRelay.create<DownloadEvent>()

    init {
        downloadManager
            .getAllObservableItems()
            .distinctUntilChanged()
            .filter { lce: DownloadEvent ->
                lce.status == Status.FINISHED
                        || lce.status == Status.FAILED
                        || lce.status == Status.NA
            }
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(Schedulers.from(threadExecutor))
            .subscribe(
                { downloadingStatus.accept(it) },
                { }
            )
    }

    /**
     * BUFFER holds every event a slow subscriber has not consumed yet.
     */
    fun observeDownloads(): Flowable<DownloadEvent> =
        downloadingStatus.toFlowable(BackpressureStrategy.BUFFER)

    fun getProgress(id: String): Flowable<DownloadEvent> {
        // Unfiltered: unlike observeDownloads, this returns every status for one id straight from
        // the manager.
        return downloadManager.getObservableItem(id)
    }

}
