/*
 * Declares the package download contract, with each call keyed by a DownloadPackageParam and
 * returning an RxJava type.
 */
package com.cysalor.practice.core.download.core.domain.repository

import com.cysalor.practice.core.download.core.domain.entity.DownloadPackageEntity
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

interface DownloadPackageRepository {

    fun downloadPackage(downloadPackageParam: DownloadPackageParam): Completable

    /**
     * Being a Maybe, this may complete with no entity, so callers must handle the empty case.
     */
    fun getPackage(param: DownloadPackageParam): Maybe<DownloadPackageEntity>

    fun observePackageDownload(param: DownloadPackageParam): Flowable<DownloadPackageEntity>
}
