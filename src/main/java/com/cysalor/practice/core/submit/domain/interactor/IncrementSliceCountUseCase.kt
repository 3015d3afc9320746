/*
 * Returns a new slice-count list in which the entry for the given date and purchase flag is
 * incremented, or created with count 1 if absent; the list in param is not modified.
 */
package com.cysalor.practice.core.submit.domain.interactor

import com.cysalor.practice.core.cache.database.core.data.model.SliceCount
import com.cysalor.practice.core.submit.data.model.SlicesCountParam
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.core.extension.find
import com.cysalor.rx.core.extension.mapIf

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class IncrementSliceCountUseCase @Inject constructor() :
    SingleUseCase<SlicesCountParam, List<SliceCount>>() {
    override operator fun invoke(param: SlicesCountParam): Single<List<SliceCount>> {

        return Observable.fromIterable(param.slicesCount).find {
            it.practiceDate == param.practiceDate && it.isPurchased == param.isPurchased
        }.mapIf(test = { it.isPresent() },
            ifMapper = {
                it.get().copy(count = it.get().count + 1)
            }, elseMapper = {
                SliceCount(
                    count = 1, practiceDate = param.practiceDate, isPurchased = param.isPurchased
                )
            }
        ).map { newValue ->
            param.slicesCount.filterNot {
                // Every entry with the same key is dropped and the new value is appended last,
                // e.g. [(d1,false,3),(d2,true,1)] with d1,false gives [(d2,true,1),(d1,false,4)].
                it.practiceDate == param.practiceDate && it.isPurchased == param.isPurchased
            }.toMutableList().also { it.add(newValue) }
        }
    }
}
