/*
 * Writes a worksheet's logs and progress through the repository, unpacking the param object into
 * the repository's separate named arguments.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor

import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param.WorksheetLogsParam
import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateWorksheetLogsUseCase @Inject constructor(private val workSheetRepository: WorksheetRepository) :
    CompletableUseCase<WorksheetLogsParam>() {

    override operator fun invoke(params: WorksheetLogsParam): Completable {
        // Named arguments make each param field land in the matching repository parameter,
        // whatever order that signature declares them in.
        return workSheetRepository.updateWorksheetLogs(
            id = params.id,
            logs = params.logs,
            progress = params.progress
        )
    }
}
