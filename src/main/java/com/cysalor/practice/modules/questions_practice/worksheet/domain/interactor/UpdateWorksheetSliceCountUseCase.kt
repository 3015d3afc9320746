/*
 * Updates a worksheet's slice count through the repository, taking a param type from the
 * presentation layer and returning the repository's Completable.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor

import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.UpdateWorksheetSliceCountParam
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateWorksheetSliceCountUseCase @Inject constructor(
    private val repository: WorksheetRepository
) : CompletableUseCase<UpdateWorksheetSliceCountParam>() {

    override operator fun invoke(param: UpdateWorksheetSliceCountParam): Completable {
        // Named arguments map the param's worksheetId onto the repository's id parameter, even
        // though sliceCount is passed first here.
        return repository.updateWorksheetSliceCount(
            sliceCount = param.sliceCount,
            id = param.worksheetId
        )
    }
}
