/*
 * Declares Room access to the units table through RxJava types: inserts replace any row that
 * shares the primary key unitId, and updateUnit changes only the download status and package MD5
 * of one unit.
 */
package com.cysalor.practice.core.cache.database.units.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysalor.practice.core.cache.database.exams.UnitStatus
import com.cysalor.practice.core.cache.database.units.dto.UnitDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface UnitsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUnit(unitsDto: UnitDto) : Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllUnits(unitsDto: List<UnitDto>) : Completable

    @Query("UPDATE units SET questionsDownloadStatus = :downloadStatus, questionsPkgMd5 = :downloadedMd5 WHERE unitId = :unitId")
    fun updateUnit(unitId: String, downloadStatus: String, downloadedMd5: String) : Completable

    /**
     * The aliases let Room map the row onto UnitStatus, and the Flowable emits again whenever the
     * units table changes.
     */
    @Query("SELECT unitId, questionsDownloadStatus AS status, questionsPkgMd5 AS downloadedMd5 FROM units WHERE unitId = :id")
    fun getUnitStatuses(id: String) : Flowable<UnitStatus>

    /**
     * The Single fails instead of emitting when no unit matches.
     */
    @Query("SELECT * FROM units WHERE unitId = :unitId")
    fun getUnit(unitId: String) : Single<UnitDto>
}
