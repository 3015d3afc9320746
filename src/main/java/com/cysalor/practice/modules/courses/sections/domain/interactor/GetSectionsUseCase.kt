/*
 * Wraps SectionsRepository.getSections as a FlowableUseCase. The SectionsParam goes straight to
 * the repository, and the Flowable comes back unchanged. Every emission, error and completion
 * therefore comes from the repository implementation.
 */
package com.cysalor.practice.modules.courses.sections.domain.interactor

import com.cysalor.practice.modules.courses.sections.domain.entity.SectionsDataEntity
import com.cysalor.practice.modules.courses.sections.domain.entity.param.SectionsParam
import com.cysalor.practice.modules.courses.sections.domain.repository.SectionsRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetSectionsUseCase @Inject constructor(private val repository: SectionsRepository) :
    FlowableUseCase<SectionsParam, SectionsDataEntity>() {
    override fun invoke(params: SectionsParam): Flowable<SectionsDataEntity> = repository.getSections(params)
}
