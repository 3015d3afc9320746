/*
 * A predicate that is true when the cached unit's questionsPkgMd5 differs from the requested
 * questionMd5. For example, a stored "a" against a requested "b" gives true, while equal checksums
 * give false.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.core.cache.database.units.dto.UnitDto
import com.cysalor.practice.modules.courses.sections.domain.entity.param.LessonsParam

internal class SectionsRepositoryImpGetUnitClosure(val lessonsParam: LessonsParam) :
    (UnitDto) -> Boolean {
    override fun invoke(it: UnitDto): Boolean {
        return it.questionsPkgMd5 != lessonsParam.questionMd5
    }
}
