/*
 * Combines a flashcards package download and a download of its engine into one DownloadEntity
 * stream. The package is resolved first through DownloadFlashcardsUseCase. Each package entity it
 * emits starts an engine download, and every engine emission is paired with the package file path.
 * Once the engine reports DOWNLOADED, CopySourceUseCase runs with the original params before that
 * final entity is passed on.
 */
package com.cysalor.practice.core.download.flashcards.domain.interactor

import com.cysalor.practice.core.download.core.domain.entity.DownloadEntity
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadsParam
import com.cysalor.practice.core.download.core.domain.interactor.CopySourceUseCase
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam
import com.cysalor.practice.core.download.engine.domain.interactor.DownloadEngineUseCase
import com.cysalor.rx.base.domain.interactor.FlowableUseCase

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class GetFlashcardsDownloadUseCase @Inject constructor(
    private val downloadEngineUseCase: DownloadEngineUseCase,
    private val downloadPackageUseCase: DownloadFlashcardsUseCase,
    private val copySourceUseCase: CopySourceUseCase,
) : FlowableUseCase<DownloadsParam, DownloadEntity>() {

    /**
     * The package and engine params take separate fields of DownloadsParam, so each download keeps
     * its own md5 and url.
     */
    override operator fun invoke(params: DownloadsParam): Flowable<DownloadEntity> = downloadPackageUseCase.invoke(
        DownloadPackageParam(
            id = params.packageId,
            md5 = params.packageMd5,
            url = params.packageUrl
        )
    ).flatMap { downloadPackageEntity ->
        downloadEngineUseCase.invoke(
            DownloadEngineParam(
                type = params.engineType,
                md5 = params.engineMd5,
                url = params.engineUrl
            )
        ).map { downloadEngineEntity ->
            DownloadEntity(
                enginePath = downloadEngineEntity.htmlFilePath,
                packagePath = downloadPackageEntity.filePath,
                status = downloadEngineEntity.status,
                progress = downloadEngineEntity.progress
            )
        }.flatMap { downloadEntity ->
            if (downloadEntity.status != DownloadStatus.DOWNLOADED) {
                // Non-final engine states, such as progress updates, pass through unchanged and do
                // not trigger a copy.
                Flowable.just(downloadEntity)
            } else {
                // If the copy fails, the stream ends with that error instead of emitting the
                // DOWNLOADED entity.
                copySourceUseCase.invoke(params).andThen(
                    Flowable.just(downloadEntity)
                )
            }
        }
    }
}
