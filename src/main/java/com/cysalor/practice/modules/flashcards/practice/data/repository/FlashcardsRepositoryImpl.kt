/*
 * Implements the flashcards repository over two sources. JSON strings are parsed by the local data
 * source, and flashcards results are mapped to the domain entity. Saving builds a logs DTO from
 * the submit parameter and hands it to the user logs store.
 */
package com.cysalor.practice.modules.flashcards.practice.data.repository

import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import com.cysalor.practice.core.cache.source.UserFlashcardsLogsDS
import com.cysalor.practice.modules.flashcards.practice.data.model.toEntity
import com.cysalor.practice.modules.flashcards.practice.data.source.FlashcardsLocalDS
import com.cysalor.practice.modules.flashcards.practice.domain.entitiy.FlashcardsLogEntity
import com.cysalor.practice.modules.flashcards.practice.domain.repository.FlashcardsRepository
import com.cysalor.practice.modules.flashcards.submit_logs.domain.entitiy.SaveFlashcardsParam

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class FlashcardsRepositoryImpl @Inject constructor(
    private val flashcardsLocalDS: FlashcardsLocalDS,
    private val userFlashcardsLogsDS: UserFlashcardsLogsDS,
) : FlashcardsRepository {
    /**
     * Parsing runs in the local source before the Single is created, so malformed JSON throws from
     * this call rather than reaching subscribers as onError.
     */
    override fun getFlashcardsData(flashcardsJson: String): Single<FlashcardsLogEntity> {
        return flashcardsLocalDS.getFlashcardsData(flashcardsJson).map { it.toEntity() }
    }

    override fun getAudioFilePath(audioFileJson: String): Single<String> {
        return flashcardsLocalDS.getAudioFilePath(audioFileJson)
    }

    override fun saveFlashcardsLogsData(param: SaveFlashcardsParam): Completable {
        // The DTO is built when this method runs, so System.currentTimeMillis() captures call
        // time, not subscription time; arguments are positional and must follow the DTO
        // constructor order.
        return userFlashcardsLogsDS.insertFlashcardsLogs(
            FlashcardsLogsDto(
                param.flashcardsId,
                param.userId,
                param.unitId,
                param.flashcardsLogs,
                param.score,
                false,
                param.slicesCount,
                System.currentTimeMillis()
            )
        )
    }
}
