/*
 * Ignores the section-details entity and returns an already completed Completable. Any chain that
 * ends here completes without writing.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.modules.courses.sections.domain.SectionDetailsDataEntity
import io.reactivex.rxjava3.core.Completable

internal object SectionsRepositoryImpInsertSectionDetailsClosure3 : Function1<SectionDetailsDataEntity, Completable> {
    override fun invoke(entity: SectionDetailsDataEntity): Completable {
        return Completable.complete()
    }
}
