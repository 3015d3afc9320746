/*
 * Combines the course stream with the current cart count, so each course list reaches subscribers
 * with its cart count filled in.
 */
package com.cysalor.practice.modules.courses.courses.domain.interactor

import com.cysalor.practice.modules.courses.courses.domain.entity.CoursesDataEntity
import com.cysalor.practice.modules.courses.courses.domain.repository.CoursesRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetCoursesUseCase @Inject constructor(
    private val repository: CoursesRepository
) : FlowableUseCase<Unit, CoursesDataEntity>() {
    override fun invoke(params: Unit): Flowable<CoursesDataEntity> {
        // Each emitted list starts a new one-shot count query, so the count is re-read on every
        // course emission; an error from that Single ends the whole Flowable.
        return repository.getCourses()
            .flatMap { items ->
                repository.getCartItemsCount()
                    .toFlowable()
                    .map {
                        // copy keeps the repository's list as it is and replaces only
                        // coursesCartCount.
                        items.copy(coursesCartCount = it)
                    }
            }
    }
}
