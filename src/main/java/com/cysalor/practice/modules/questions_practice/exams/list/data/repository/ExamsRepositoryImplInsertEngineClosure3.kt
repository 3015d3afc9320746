/*
 * Discards the EngineDto it receives, which may be null, and returns a Completable that completes
 * at once without doing anything.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository

import com.cysalor.practice.core.cache.database.engine.dto.EngineDto

import io.reactivex.rxjava3.core.Completable

internal object ExamsRepositoryImplInsertEngineClosure3 : (EngineDto?) -> Completable {
    override fun invoke(unused: EngineDto?): Completable = Completable.complete()
}
