/*
 * Stores a unit's flashcards through the repository and then switches to watching that unit's
 * flashcard logs. The insert comes first, so the logs are only observed once the insert result has
 * arrived. Before that, nothing is read from userFlashcardsLogsDS.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import com.cysalor.practice.modules.courses.sections.domain.entity.FlashcardsEntity
import com.cysalor.rx.core.extension.flatMapPublisher
import io.reactivex.rxjava3.core.Flowable

internal class SectionsRepositoryImpGetFlashcardsDataEntityClosure1x1(
    val imp: SectionsRepositoryImp,
    val unitId: String,
    val flashcardsEntity: FlashcardsEntity,
    val triple: Triple<String, String, String>,
) : () -> Flowable<FlashcardsLogsDto> {
    override operator fun invoke(): Flowable<FlashcardsLogsDto> {
        return this.imp.insertAllFlashcards(unitId, flashcardsEntity).flatMapPublisher {
            // The logs are selected by the first element of triple together with unitId. The
            // observed logs Flowable becomes the output in place of the insert result.
            imp.userFlashcardsLogsDS.observeOnAllFlashcardsLogs(
                triple.first, unitId
            )
        }

    }
}
