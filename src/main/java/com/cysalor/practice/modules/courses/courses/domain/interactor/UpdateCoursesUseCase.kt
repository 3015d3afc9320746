/*
 * Saves one course's cart flag by passing its id and isInCart value to the repository, and
 * completes when the update finishes.
 */
package com.cysalor.practice.modules.courses.courses.domain.interactor

import com.cysalor.practice.modules.courses.courses.domain.entity.CourseEntity
import com.cysalor.practice.modules.courses.courses.domain.repository.CoursesRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class UpdateCoursesUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository
) : CompletableUseCase<CourseEntity>() {

    override fun invoke(params: CourseEntity): Completable {
        // Only id and isInCart are read from params; every other field of the entity is ignored
        // here.
        return coursesRepository.updateCourse(params.id, params.isInCart)
    }
}
