/*
 * A predicate that returns true when the unit's questionsPkgMd5 differs from questionMd5 in the
 * captured ExamsDataParam; matching values give false.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository

import com.cysalor.practice.core.cache.database.units.dto.UnitDto
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.ExamsDataParam

internal class ExamsRepositoryImplInsertUnitClosure(
    private val examsDataParam: ExamsDataParam,
) : (UnitDto) -> Boolean {
    override fun invoke(unitDto: UnitDto): Boolean =
        unitDto.questionsPkgMd5 != examsDataParam.questionMd5

}
