package com.cysalor.practice.core.cache.database.units.dao

import com.cysalor.practice.core.cache.database.exams.UnitStatus
import com.cysalor.practice.core.cache.database.units.dto.UnitDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface UnitsDao {

    fun insertUnit(unitsDto: UnitDto) : Completable

    fun insertAllUnits(unitsDto: List<UnitDto>) : Completable

    fun updateUnit(unitId: String, downloadStatus: String, downloadedMd5: String) : Completable

    fun getUnitStatuses(id: String) : Flowable<UnitStatus>

    fun getUnit(unitId: String) : Single<UnitDto>
}
