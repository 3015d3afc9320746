/*
 * Streams worksheet entities for an Int key from the repository as a Flowable, so subscribers can
 * receive more than one value over time.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor

import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.WorksheetEntity
import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class GetWorksheetUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) :
    FlowableUseCase<Int, WorksheetEntity>() {

    override operator fun invoke(params: Int): Flowable<WorksheetEntity> {
        // Passes the repository's Flowable through unchanged, with no mapping or filtering of its
        // own.
        return worksheetRepository.getWorksheet(params)
    }

}
