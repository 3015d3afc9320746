/*
 * Saves a flashcards practice log for the current user and returns the slice counts paired with
 * the parsed log. It first fetches user data, then parses the raw log string through
 * FlashcardsRepository.getFlashcardsData, then sends one SaveFlashcardsParam built from both
 * results to saveFlashcardsLogsData. Each step starts only after the previous one emits.
 */
package com.cysalor.practice.modules.flashcards.practice.domain.interactor

import com.google.gson.Gson
import com.cysalor.practice.core.cache.database.core.data.model.SliceCount
import com.cysalor.practice.modules.flashcards.practice.domain.entitiy.FlashcardsLogEntity
import com.cysalor.practice.modules.flashcards.practice.domain.entitiy.SaveFlashcardsLogsParam
import com.cysalor.practice.modules.flashcards.practice.domain.repository.FlashcardsRepository
import com.cysalor.practice.modules.flashcards.submit_logs.domain.entitiy.SaveFlashcardsParam
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import timber.log.Timber

class SaveFlashcardsLogUseCase @Inject constructor(
    private val flashcardsRepository: FlashcardsRepository,
    private val getUserDataUseCase: GetUserDataUseCase
) :
    SingleUseCase<SaveFlashcardsLogsParam, Pair<List<SliceCount>, FlashcardsLogEntity>>() {
    override operator fun invoke(params: SaveFlashcardsLogsParam): Single<Pair<List<SliceCount>, FlashcardsLogEntity>> {
        // Unit is passed because the user-data lookup takes no input; its userIdentifier fills the
        // userId field below.
        return getUserDataUseCase(Unit)
            .flatMap { userData ->
                flashcardsRepository
                    .getFlashcardsData(params.flashcardsLogs)
                    .flatMap { flashcardsLogs ->
                        flashcardsRepository.saveFlashcardsLogsData(
                            SaveFlashcardsParam(
                                unitId = params.unitId,
                                flashcardsId = params.flashcardsId,
                                userId = userData.userIdentifier,
                                score = flashcardsLogs.score,
                                flashcardsLogs = flashcardsLogs.data,
                                slicesCount = params.slicesCount?.let {
                                    // slicesCount is serialized to a JSON string; if it is null,
                                    // the !! throws inside flatMap, so the Single fails and
                                    // doOnError logs the message.
                                    Gson().toJson(
                                        it,
                                        MutableList::class.java
                                    )
                                }!!
                            )
                        )
                            .toSingle {
                                // The Completable is turned back into a Single that emits, once
                                // the save completes, the original slicesCount paired with the
                                // parsed log entity.
                                params.slicesCount to flashcardsLogs
                            }
                    }
            }
            .doOnError { Timber.e("SaveFlashcardsLogUseCase: ${it.message}") }
    }
}
