/*
 * Loads the stored slice-count JSON for one flashcards id from FlashcardsLogsRepository and turns
 * it into a list of SliceCount objects, logging the list once parsing succeeds.
 */
package com.cysalor.practice.modules.flashcards.practice.domain.interactor

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.cysalor.practice.core.cache.database.core.data.model.SliceCount
import com.cysalor.practice.modules.flashcards.submit_logs.domain.repository.FlashcardsLogsRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import timber.log.Timber

class GetFlashcardsSliceCountUseCase @Inject constructor(
    private val repository: FlashcardsLogsRepository,
) : SingleUseCase<String, List<SliceCount>>() {
    override operator fun invoke(flashcardsId: String): Single<List<SliceCount>> {
        return repository.getFlashcardsSliceCount(flashcardsId = flashcardsId)
            .map {
                // An empty string short-circuits to an empty list, so Gson is never asked to parse
                // it.
                if (it.isEmpty()) {
                    emptyList()
                } else {
                    val asJsonArray = Gson().fromJson(it, JsonArray::class.java)

                    // Each array element must be a JSON object; asJsonObject throws otherwise, and
                    // the Single then ends in error.
                    asJsonArray.map {
                        val item = it.asJsonObject.toString()
                        Gson().fromJson(item, SliceCount::class.java)
                    }
                }
            }.doOnSuccess {
                Timber.e(it.toString())
            }
    }
}
