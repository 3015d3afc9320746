/*
 * Resolves a flashcards package to a downloaded entity. The stored record decides whether a
 * download is needed; when the repository finds no record, a placeholder NOT_DOWNLOADED record
 * stands in. A download first runs the repository's downloadPackage Completable. Only then does
 * the code watch the repository's download stream, which passes on DOWNLOADED entities and turns a
 * FAILED one into an error.
 */
package com.cysalor.practice.core.download.flashcards.domain.interactor

import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.practice.core.download.core.di.DownloadFlashcards
import com.cysalor.practice.core.download.core.domain.entity.DownloadPackageEntity
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.core.domain.repository.DownloadPackageRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import com.cysalor.rx.core.extension.flatMapPublisherIf
import com.cysalor.rx.data.NetworkChecker

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadFlashcardsUseCase @Inject constructor(
    @DownloadFlashcards private val downloadPackageRepository: DownloadPackageRepository,
    private val networkChecker: NetworkChecker,
) : FlowableUseCase<DownloadPackageParam, DownloadPackageEntity>() {
    // Downloads the package when it is missing, failed before or its md5 changed; otherwise emits the stored one.
    override operator fun invoke(params: DownloadPackageParam): Flowable<DownloadPackageEntity> =
        downloadPackageRepository.getPackage(params)
            .defaultIfEmpty(params.toDownloadPracticeEntity())
            .flatMapPublisherIf(
                { it.status == DownloadStatus.NOT_DOWNLOADED || it.status == DownloadStatus.FAILED || it.md5 != params.md5 },
                {
                    // Observation subscribes only after downloadPackage completes; if
                    // downloadPackage errors, that error ends the stream and nothing is observed.
                    downloadPackageRepository.downloadPackage(params)
                        .andThen(observePackageDownload(params))
                },
                { Flowable.just(it) }
            )

    // A failed download is reported as an unexpected response when online, otherwise as an undelivered request.
    private fun observePackageDownload(params: DownloadPackageParam): Flowable<DownloadPackageEntity> =
        downloadPackageRepository.observePackageDownload(params)
            .filter { it.status == DownloadStatus.DOWNLOADED || it.status == DownloadStatus.FAILED }
            .flatMap {
                // The filter above drops every status other than DOWNLOADED and FAILED, so the
                // else branch handles only FAILED.
                if (it.status == DownloadStatus.DOWNLOADED) {
                    Flowable.just(it)
                } else {
                    // blockingGet waits for the network check on the thread that delivers the
                    // FAILED status.
                    if (networkChecker.getNetworkStatus().blockingGet())
                        Flowable.error(UnexpectedResponse)
                    else
                        Flowable.error(NotDeliveredRequest)
                }
            }

    /**
     * Its NOT_DOWNLOADED status makes the predicate in invoke always take the download branch, so
     * this placeholder is never emitted itself.
     */
    private fun DownloadPackageParam.toDownloadPracticeEntity() =
        DownloadPackageEntity(
            id = id,
            status = DownloadStatus.NOT_DOWNLOADED,
            md5 = md5,
            filePath = ""
        )
}
