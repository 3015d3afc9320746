/*
 * Fetches worksheet metadata for an Int key by handing it straight to the repository; callers
 * invoke the use case like a function.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor

import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.WorksheetMetaDataEntity
import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetWorksheetMetaDataUseCase @Inject constructor(private val worksheetRepository: WorksheetRepository) :
    SingleUseCase<Int, WorksheetMetaDataEntity>() {

    override operator fun invoke(params: Int): Single<WorksheetMetaDataEntity> {
        // Returns the repository's Single unchanged, so its value and any error reach the caller
        // as is.
        return worksheetRepository.getWorksheetMtaData(params)
    }
}
