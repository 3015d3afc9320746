/*
 * Turns the repository's updateLesson call into a CompletableUseCase. Callers pass an
 * UpdateLessonParam and get back the Completable that the repository returns. The class holds no
 * state and only delegates.
 */
package com.cysalor.practice.modules.courses.sections.domain.interactor

import com.cysalor.practice.modules.courses.sections.domain.entity.param.UpdateLessonParam
import com.cysalor.practice.modules.courses.sections.domain.repository.SectionsRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class GetSectionDetailsUseCase @Inject constructor(private val repository: SectionsRepository) :
    CompletableUseCase<UpdateLessonParam>() {
    override fun invoke(params: UpdateLessonParam): Completable = repository.updateLesson(params)
}
