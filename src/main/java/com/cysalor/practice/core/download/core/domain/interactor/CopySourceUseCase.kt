/*
 * Forwards a DownloadsParam to the open-practice repository as a copy request, exposed as a
 * Completable use case with one injected instance shared app-wide.
 */
package com.cysalor.practice.core.download.core.domain.interactor

import com.cysalor.practice.core.download.core.domain.entity.params.DownloadsParam
import com.cysalor.practice.core.download.core.domain.repository.OpenPracticeRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CopySourceUseCase @Inject constructor(private val openPracticeRepository: OpenPracticeRepository) :
    CompletableUseCase<DownloadsParam>() {

    /**
     * Only the engine type's string and the package id reach the repository; the MD5 and URL
     * fields of the param are not used here.
     */
    override operator fun invoke(params: DownloadsParam): Completable {
        return openPracticeRepository
            .copySource(params.engineType.type, params.packageId)
    }
}
