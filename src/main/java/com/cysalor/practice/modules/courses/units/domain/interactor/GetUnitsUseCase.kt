/*
 * Use case that loads a course's units: it takes a course id as its parameter and returns the
 * repository's Single as it is, with no mapping added here.
 */
package com.cysalor.practice.modules.courses.units.domain.interactor

import com.cysalor.practice.modules.courses.units.domain.entitiy.UnitsDataEntity
import com.cysalor.practice.modules.courses.units.domain.repository.UnitsRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUnitsUseCase @Inject constructor(
    private val repository: UnitsRepository,
) : SingleUseCase<String, UnitsDataEntity>() {
    override fun invoke(courseId: String): Single<UnitsDataEntity> = repository.getUnits(courseId)
}
