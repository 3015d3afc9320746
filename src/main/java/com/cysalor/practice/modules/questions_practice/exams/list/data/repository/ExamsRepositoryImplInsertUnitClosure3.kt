/*
 * Ignores the UnitDto it receives and returns Completable.complete(); unlike the engine
 * counterpart, its parameter is non-null.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository

import com.cysalor.practice.core.cache.database.units.dto.UnitDto

import io.reactivex.rxjava3.core.Completable

internal object ExamsRepositoryImplInsertUnitClosure3 : (UnitDto) -> Completable {
    override fun invoke(unused: UnitDto): Completable = Completable.complete()
}
