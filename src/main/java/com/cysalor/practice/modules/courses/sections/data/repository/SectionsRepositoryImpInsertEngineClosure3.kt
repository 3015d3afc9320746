/*
 * Ignores the engine record and returns an already completed Completable, ending the step with no
 * work.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.core.cache.database.engine.dto.EngineDto
import io.reactivex.rxjava3.core.Completable

internal object SectionsRepositoryImpInsertEngineClosure3 : Function1<EngineDto, Completable> {
    override fun invoke(dto: EngineDto): Completable {
        return Completable.complete()
    }
}
