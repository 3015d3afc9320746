/*
 * Given loaded lessons, this fetches the unit's flashcard logs and builds an updated section from
 * each log emission. Before the fetch, the section's flashcard is copied with the engine checksum
 * and URL taken from the request parameters.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.modules.courses.sections.domain.entity.LessonsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.SectionsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.param.SectionsParam
import io.reactivex.rxjava3.core.Flowable

internal class SectionsRepositoryImpGetSectionsClosure1x2(
    val imp: SectionsRepositoryImp,
    val param: SectionsParam,
    val sectionDataEntity: SectionsDataEntity,
) : (LessonsDataEntity) -> Flowable<SectionsDataEntity> {
    override fun invoke(lessonsDataEntity: LessonsDataEntity): Flowable<SectionsDataEntity> {
        // The !! makes a non-null flashcard a precondition: a section without one throws before
        // any stream is built. The copy leaves the stored section untouched and only overrides
        // engineMd5 and engineUrl for this call.
        return imp.getFlashcardsDataEntity(
            param.unitId,
            sectionDataEntity.flashcard!!.copy(
                engineMd5 = param.flashCardsEngineMd5,
                engineUrl = param.flashCardsEngineUrl
            )
        ).flatMap { logs ->
            with(imp) { sectionDataEntity.getUpdatedSectionData(
                lessonsDataEntity,
                logs,
                param
            ) }
        }
    }

}
