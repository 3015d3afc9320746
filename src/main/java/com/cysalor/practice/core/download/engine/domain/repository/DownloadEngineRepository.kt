/*
 * Declares the engine download contract: one call streams download events paired with a string,
 * and the other may yield a single engine entity.
 */
package com.cysalor.practice.core.download.engine.domain.repository

import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.practice.core.download.engine.domain.entity.DownloadEngineEntity
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

interface DownloadEngineRepository {
    /**
     * The Flowable can emit many pairs per call, each coupling a string key with a download
     * manager event.
     */
    fun downloadEngine(param: DownloadEngineParam): Flowable<Pair<String, DownloadEvent>>
    fun getEngine(param: DownloadEngineParam): Maybe<DownloadEngineEntity>

}
