/*
 * A predicate that compares submission dates. A null date on the entity counts as 0. For example,
 * a stored null against 5 gives 0 >= 5, which is false, while 7 against 7 is true because the
 * comparison includes equality.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.modules.courses.sections.domain.SectionDetailsDataEntity

internal class SectionsRepositoryImpInsertSectionDetailsClosure(val submissionDate: Long) :
    (SectionDetailsDataEntity) -> Boolean {
    override fun invoke(entity: SectionDetailsDataEntity): Boolean {
        return (entity.submissionDate ?: 0) >= submissionDate
    }
}
