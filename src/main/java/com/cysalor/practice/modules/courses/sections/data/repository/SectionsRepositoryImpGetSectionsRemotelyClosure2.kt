/*
 * A predicate on a section entity. It returns true only when flashcard, lessonsData and examsData
 * are all null, meaning the section carries none of its three content parts. If any one of them is
 * present, the result is false.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.modules.courses.sections.domain.entity.SectionsDataEntity

internal object SectionsRepositoryImpGetSectionsRemotelyClosure2 : Function1<SectionsDataEntity, Boolean> {
    override fun invoke(it: SectionsDataEntity): Boolean {
        return it.flashcard == null && it.lessonsData == null && it.examsData == null
    }
}
