/*
 * Writes one flashcard-log record per invocation. The record is built from the captured flashcards
 * entity and the user and unit ids, then handed to the repository's insertFlashcards.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import com.cysalor.practice.modules.courses.sections.data.model.mapper.toFlashcardsLogsDto
import com.cysalor.practice.modules.courses.sections.domain.entity.FlashcardsEntity
import io.reactivex.rxjava3.core.Completable

internal class SectionsRepositoryImpInsertAllFlashcardsClosure1x4(
    val imp: SectionsRepositoryImp,
    val flashcardsEntity: FlashcardsEntity,
    val userId: String,
    val unitId: String,
) : (FlashcardsLogsDto) -> Completable {
    override fun invoke(fc: FlashcardsLogsDto): Completable {
        // The incoming fc is not read. The inserted record comes only from flashcardsEntity,
        // userId and unitId, so every call inserts the same content whatever value triggered it.
        return imp.insertFlashcards(
            flashcardsEntity.toFlashcardsLogsDto(
                userId,
                unitId
            )
        )
    }
}
