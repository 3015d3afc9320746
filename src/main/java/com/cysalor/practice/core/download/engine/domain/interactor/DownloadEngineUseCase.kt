/*
 * Gets an engine, downloading it only when needed. It reads the stored record from the repository.
 * If that record is missing, not downloaded, failed, or has an md5 different from the request, it
 * starts a download and maps each event. Otherwise the stored record is emitted unchanged. When a
 * download finishes, the stored record is read again, so callers get the saved result rather than
 * the raw event.
 */
package com.cysalor.practice.core.download.engine.domain.interactor

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.engine.domain.entity.DownloadEngineEntity
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam
import com.cysalor.practice.core.download.engine.domain.repository.DownloadEngineRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import com.cysalor.rx.core.extension.flatMapPublisherIf
import com.cysalor.rx.data.NetworkChecker
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadEngineUseCase @Inject constructor(
    private val downloadEngineRepository: DownloadEngineRepository,
    private val networkChecker: NetworkChecker
) : FlowableUseCase<DownloadEngineParam, DownloadEngineEntity>() {
    /**
     * With no stored record, the placeholder has status NOT_DOWNLOADED, so the predicate holds and
     * a download always starts. The placeholder itself is never emitted. A stored record that is
     * neither NOT_DOWNLOADED nor FAILED still downloads again if its md5 differs from params.md5.
     */
    override operator fun invoke(params: DownloadEngineParam): Flowable<DownloadEngineEntity> =
        downloadEngineRepository.getEngine(params)
            .defaultIfEmpty(params.toDownloadEngineEntity())
            .flatMapPublisherIf(
                predicate = { downloadEngineEntity ->
                    downloadEngineEntity.status == DownloadStatus.NOT_DOWNLOADED ||
                            downloadEngineEntity.status == DownloadStatus.FAILED ||
                            downloadEngineEntity.md5 != params.md5
                },
                ifMapper = {
                    downloadEngineRepository.downloadEngine(params)
                        .flatMapIf(
                            predicate = { it.second.status == IDownloadManger.Status.FINISHED }
                            , ifMapper = { downloadEngineRepository.getEngine(params).toFlowable() },
                            elseMapper = {
                                val (_, event) = it
                                val status = networkChecker.getNetworkStatus().blockingGet()
                                if (status) {
                                    // While online, any event other than FAILED or NA counts as
                                    // progress and is passed on. FAILED or NA becomes
                                    // UnexpectedResponse, which ends the stream.
                                    if (event.status != IDownloadManger.Status.FAILED &&
                                        event.status != IDownloadManger.Status.NA
                                    ) {
                                        // The md5 comes from the pair's first value, not from
                                        // params, and the type comes from the request.
                                        Flowable.just(it.toEntity(params.type))
                                    } else {
                                        Flowable.error(UnexpectedResponse)
                                    }
                                } else {
                                    // Being offline takes precedence: the event status isn't
                                    // checked, so even a failed event surfaces as
                                    // NotDeliveredRequest.
                                    Flowable.error(
                                        NotDeliveredRequest
                                    )
                                }
                            }
                        )
                },
                elseMapper = { downloadEngineEntity ->
                    Flowable.just(downloadEngineEntity)
                }
            )

    // Placeholder for an engine that has no stored record yet.
    private fun DownloadEngineParam.toDownloadEngineEntity() = DownloadEngineEntity(
        type = type,
        status = DownloadStatus.NOT_DOWNLOADED,
        md5 = md5,
        htmlFilePath = "",
        progress = -1
    )

}
