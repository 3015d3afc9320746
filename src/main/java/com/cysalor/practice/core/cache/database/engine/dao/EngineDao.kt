/*
 * Room queries and writes for the engine table, keyed by engine name.
 */
package com.cysalor.practice.core.cache.database.engine.dao

import androidx.annotation.NonNull
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysalor.practice.core.cache.database.engine.dto.EngineDto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface EngineDao {

    /**
     * The Flowable emits again whenever the engine table changes, so callers can watch the status.
     */
    @Query("SELECT * FROM engine where name = :name")
    @NonNull
    fun getEngineStatus(name: String): Flowable<EngineDto>

    /**
     * The Maybe completes empty when no row has this name.
     */
    @Query("SELECT * FROM engine where name = :name")
    @NonNull
    fun getEngine(name: String): Maybe<EngineDto>

    /**
     * REPLACE overwrites any existing row with the same name.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    fun insertEngine(engine: EngineDto): Completable

}
