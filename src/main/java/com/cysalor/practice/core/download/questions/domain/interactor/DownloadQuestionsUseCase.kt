/*
 * Makes sure a question package is present and current, and downloads it only when needed. invoke
 * reads the stored package, or uses a NOT_DOWNLOADED entity built from the request when nothing is
 * stored. It then either re-emits that entity or starts a download and follows it.
 * observePackageDownload turns the repository's status stream into either the finished entity or
 * an error chosen from the current network state. The repository must be the
 * DownloadQuestions-qualified binding.
 */
package com.cysalor.practice.core.download.questions.domain.interactor

import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.practice.core.download.core.di.DownloadQuestions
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
class DownloadQuestionsUseCase @Inject constructor(
    @DownloadQuestions
    private val downloadPackageRepository: DownloadPackageRepository,
    private val networkChecker: NetworkChecker
) : FlowableUseCase<DownloadPackageParam, DownloadPackageEntity>() {

    /**
     * For example, a stored DOWNLOADED entity with md5 "a1" checked against params.md5 "b2" still
     * triggers a download, while a DOWNLOADED entity with a matching md5 is emitted unchanged.
     */
    override operator fun invoke(params: DownloadPackageParam): Flowable<DownloadPackageEntity> {
        // Download again when the package is missing, failed or outdated (md5 mismatch)
        return downloadPackageRepository.getPackage(params)
            .defaultIfEmpty(toDownloadPracticeEntity(params))
            .flatMapPublisherIf(
                predicate = { it.status == DownloadStatus.NOT_DOWNLOADED || it.status == DownloadStatus.FAILED || it.md5 != params.md5 },
                ifMapper = { downloadPackageRepository.downloadPackage(params).andThen(observePackageDownload(params)) },
                elseMapper = { Flowable.just(it) }
            )
    }

    private fun observePackageDownload(params: DownloadPackageParam): Flowable<DownloadPackageEntity> {
        // Only DOWNLOADED and FAILED statuses pass the filter, so callers never see intermediate
        // download states from this use case.
        return downloadPackageRepository.observePackageDownload(params).filter {
            it.status == DownloadStatus.DOWNLOADED || it.status == DownloadStatus.FAILED
        }.flatMap {
            when (it.status) {
                DownloadStatus.DOWNLOADED -> Flowable.just(it)
                else -> {
                    // A failure while the network is reachable becomes UnexpectedResponse, and
                    // with no network it becomes NotDeliveredRequest, so callers can tell the two
                    // cases apart.
                    val error = if (networkChecker.getNetworkStatus().blockingGet()) {
                        UnexpectedResponse
                    } else {
                        NotDeliveredRequest
                    }
                    Flowable.error(error)
                }
            }
        }
    }

    /**
     * Its NOT_DOWNLOADED status makes the predicate in invoke true, so a package with no stored
     * record is always downloaded.
     */
    private fun toDownloadPracticeEntity(params: DownloadPackageParam): DownloadPackageEntity {
        return DownloadPackageEntity(
            id = params.id,
            status = DownloadStatus.NOT_DOWNLOADED,
            md5 = params.md5,
            filePath = ""
        )
    }
}
