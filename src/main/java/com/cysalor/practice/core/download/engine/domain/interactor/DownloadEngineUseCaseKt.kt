/*
 * Holds an Rx helper that sends each item to one of two mappers, and a mapper from a download pair
 * to an engine entity.
 */
@file:JvmName("DownloadEngineUseCaseKt")

package com.cysalor.practice.core.download.engine.domain.interactor

import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.practice.core.download.core.domain.entity.EngineType
import com.cysalor.practice.core.download.core.domain.entity.mapper.toEntity
import com.cysalor.practice.core.download.engine.domain.entity.DownloadEngineEntity
import io.reactivex.rxjava3.core.Flowable

/**
 * Built on flatMap, so inner flowables can run at the same time and their items may interleave.
 * The predicate runs once per upstream item.
 */
fun <T, R> Flowable<T>.flatMapIf(
    predicate: (T) -> Boolean,
    ifMapper: (T) -> Flowable<R>,
    elseMapper: (T) -> Flowable<R>
): Flowable<R> {
    return flatMap {
        if (predicate(it)) {
            ifMapper(it)
        } else elseMapper(it)
    }
}

/**
 * The pair's first value becomes md5. The status goes through the shared toEntity mapper.
 */
internal fun Pair<String, DownloadEvent>.toEntity(
    type: EngineType
) = this.run {
    DownloadEngineEntity(
        type = type,
        status = this.second.status.toEntity(),
        md5 = this.first,
        htmlFilePath = this.second.filePath,
        progress = this.second.progressPercentage
    )
}
