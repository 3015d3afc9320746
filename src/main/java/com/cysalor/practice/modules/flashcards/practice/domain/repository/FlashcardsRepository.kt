/*
 * Declares the flashcards operations the use cases call: parsing a log JSON string into an entity,
 * resolving an audio path from a JSON string, and saving a built log.
 */
package com.cysalor.practice.modules.flashcards.practice.domain.repository

import com.cysalor.practice.modules.flashcards.practice.domain.entitiy.FlashcardsLogEntity
import com.cysalor.practice.modules.flashcards.submit_logs.domain.entitiy.SaveFlashcardsParam

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Specific functionalities for the Flashcards module are declared
 * in this repository.
 */

interface FlashcardsRepository {
    fun getFlashcardsData(flashcardsJson: String): Single<FlashcardsLogEntity>

    fun getAudioFilePath(audioFileJson: String): Single<String>

    /**
     * Completes with no value, so callers attach their own result afterward.
     */
    fun saveFlashcardsLogsData(saveFlashcardsParam: SaveFlashcardsParam): Completable
}
