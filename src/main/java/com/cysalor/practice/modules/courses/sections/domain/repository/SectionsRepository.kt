/*
 * Domain contract behind both use cases: a stream of section data for each SectionsParam, and a
 * completion signal for lesson updates.
 */
package com.cysalor.practice.modules.courses.sections.domain.repository

import com.cysalor.practice.modules.courses.sections.domain.entity.SectionsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.param.SectionsParam
import com.cysalor.practice.modules.courses.sections.domain.entity.param.UpdateLessonParam
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface SectionsRepository {
    /**
     * Being a Flowable, the result may emit more than one SectionsDataEntity over time, not only a
     * single value.
     */
    fun getSections(sectionsParam: SectionsParam): Flowable<SectionsDataEntity>
    fun updateLesson(updateLessonParam: UpdateLessonParam): Completable
}
