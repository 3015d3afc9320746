/*
 * A process-wide bus in which callers push download commands and download events through two
 * separate PublishSubjects, and subscribers receive them as Observables. A PublishSubject delivers
 * only the items emitted after a subscription, so a late subscriber misses earlier commands or
 * events.
 */
package com.cysalor.downloadmanger.utils

import com.cysalor.downloadmanger.handlers.DownloadItemWork
import com.cysalor.downloadmanger.models.DownloadEvent

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import timber.log.Timber

object RxDownloadMangerBus  {

    private val commandPublisher = PublishSubject.create<DownloadItemWork.Command>()

    /**
     * The stream is already typed DownloadEvent, so ofType passes every item through.
     */
    fun observeDownloads(): Observable<DownloadEvent> =
        statusPercentagePublisher.ofType(DownloadEvent::class.java)

    fun observeCommands(): Observable<DownloadItemWork.Command> =
        commandPublisher.ofType(DownloadItemWork.Command::class.java)

    fun postCommand(command: DownloadItemWork.Command) = commandPublisher.onNext(command)

    private val statusPercentagePublisher = PublishSubject.create<DownloadEvent>()
    fun postDownloadEvent(event: DownloadEvent) {
        ("DownloadEvent: $event").let { Timber.d("RxDownloadMangerBus", it) }
        statusPercentagePublisher.onNext(event)
    }

}
