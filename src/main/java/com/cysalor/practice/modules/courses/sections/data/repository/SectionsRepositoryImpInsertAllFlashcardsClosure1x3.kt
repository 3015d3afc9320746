/*
 * Ignores the flashcard log it receives and returns an already completed Completable. The step
 * ends without writing anything.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import io.reactivex.rxjava3.core.Completable

internal object SectionsRepositoryImpInsertAllFlashcardsClosure1x3 : Function1<FlashcardsLogsDto, Completable> {
    override fun invoke(dto: FlashcardsLogsDto): Completable {
        return Completable.complete()
    }
}
