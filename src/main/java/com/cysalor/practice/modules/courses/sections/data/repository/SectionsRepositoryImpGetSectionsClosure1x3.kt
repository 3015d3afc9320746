/*
 * Builds the updated section from loaded lessons alone, without any flashcard logs. It serves the
 * path where no flashcard data is combined.
 */
package com.cysalor.practice.modules.courses.sections.data.repository

import com.cysalor.practice.modules.courses.sections.domain.entity.LessonsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.SectionsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.param.SectionsParam
import io.reactivex.rxjava3.core.Flowable

internal class SectionsRepositoryImpGetSectionsClosure1x3(
    private val imp: SectionsRepositoryImp,
    val sectionDataEntity: SectionsDataEntity,
    val param: SectionsParam,
) : (LessonsDataEntity) -> Flowable<SectionsDataEntity> {
    override fun invoke(lessonsDataEntity: LessonsDataEntity): Flowable<SectionsDataEntity> {
        // Only sectionsParam is passed by name, so the logs argument keeps its default value
        // instead of being supplied.
        return with(imp) { sectionDataEntity.getUpdatedSectionData(
            lessonsDataEntity,
            sectionsParam = param
        ) }
    }

}
