/*
 * Ignores the unit it is given and returns an already completed Completable. A chain that uses it
 * therefore finishes with no further work.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.core.cache.database.units.dto.UnitDto
import io.reactivex.rxjava3.core.Completable

internal object SectionsRepositoryImpGetUnitClosure3 : Function1<UnitDto, Completable> {
    override fun invoke(it: UnitDto): Completable {
        return Completable.complete()
    }
}
