/*
 * Gives callers Rx access to the units DAO of the injected database: inserts and status updates as
 * Completables, a one-shot Single for one unit, and a Flowable of its UnitStatus.
 */
package com.cysalor.practice.core.cache.source

import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.database.exams.UnitStatus
import com.cysalor.practice.core.cache.database.units.dto.UnitDto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UnitsLocalDS @Inject constructor(
    private val cysalorPracticeDatabase: CysalorPracticeDatabase
) {

    fun insertAllUnits(unitsDto: List<UnitDto>): Completable {
        return cysalorPracticeDatabase.unitsDao().insertAllUnits(unitsDto)
    }

    fun insertUnit(unitDto: UnitDto): Completable {
        return cysalorPracticeDatabase.unitsDao().insertUnit(unitDto)
    }

    /**
     * Unpacks the UnitStatus into its unitId, the status enum's name string and downloadedMd5, so
     * the DAO receives plain values rather than the object.
     */
    fun updateUnit(unitStatus: UnitStatus): Completable {
        return cysalorPracticeDatabase.unitsDao()
            .updateUnit(unitStatus.unitId, unitStatus.status.name, unitStatus.downloadedMd5)
    }

    fun getUnit(unitId: String): Single<UnitDto> {
        return cysalorPracticeDatabase.unitsDao().getUnit(unitId)
    }

    fun getUnitStatuses(id: String): Flowable<UnitStatus> {
        return cysalorPracticeDatabase.unitsDao().getUnitStatuses(id)
    }
}
