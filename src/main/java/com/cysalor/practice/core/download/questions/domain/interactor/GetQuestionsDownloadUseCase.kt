/*
 * Combines the question package download with the engine download into one DownloadEntity stream.
 * The package step runs first through DownloadQuestionsUseCase. For each package entity it emits,
 * DownloadEngineUseCase starts, and each engine emission is paired with the package file path.
 */
package com.cysalor.practice.core.download.questions.domain.interactor

import com.cysalor.practice.core.download.core.domain.entity.DownloadEntity
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadsParam
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam
import com.cysalor.practice.core.download.engine.domain.interactor.DownloadEngineUseCase
import com.cysalor.rx.base.domain.interactor.FlowableUseCase

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetQuestionsDownloadUseCase @Inject constructor(
    private val downloadEngineUseCase: DownloadEngineUseCase,
    private val downloadPackageUseCase: DownloadQuestionsUseCase
) : FlowableUseCase<DownloadsParam, DownloadEntity>() {

    override operator fun invoke(params: DownloadsParam): Flowable<DownloadEntity> {
        return downloadPackageUseCase(
            DownloadPackageParam(
                params.packageId,
                params.packageMd5,
                params.packageUrl
            )
        ).flatMap { packageDownloadEntity ->
            downloadEngineUseCase(
                DownloadEngineParam(
                    params.engineType,
                    params.engineMd5,
                    params.engineUrl
                )
            ).map { engineDownloadEntity ->
                DownloadEntity(
                    engineDownloadEntity.htmlFilePath,
                    packageDownloadEntity.filePath,
                    engineDownloadEntity.status,
                    engineDownloadEntity.progress
                )
            }
        }
    }
}
