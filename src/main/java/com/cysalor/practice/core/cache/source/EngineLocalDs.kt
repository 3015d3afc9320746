/*
 * Passes engine reads and writes straight to the engine DAO, with rows looked up by name.
 */
package com.cysalor.practice.core.cache.source

import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.database.engine.dto.EngineDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class EngineLocalDs @Inject constructor(private val cysalorPracticeDatabase: CysalorPracticeDatabase) {

    fun insertEngine(engineDto: EngineDto): Completable {
        return cysalorPracticeDatabase.engineDao().insertEngine(engineDto)
    }
    /**
     * Maybe suits a one-time lookup that may find nothing; getEngineStatus instead returns a
     * Flowable for observing the same row over time.
     */
    fun getEngine(name: String): Maybe<EngineDto> {
        return cysalorPracticeDatabase.engineDao().getEngine(name)
    }
    fun getEngineStatus(name: String): Flowable<EngineDto> {
        return cysalorPracticeDatabase.engineDao().getEngineStatus(name)
    }
}
