/*
 * Saves worksheet results by passing the whole submission param to the repository and returning
 * its Completable.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor

import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param.SubmitWorksheetParam
import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SubmitWorksheetUseCase @Inject constructor(private val repository: WorksheetRepository) :
    CompletableUseCase<SubmitWorksheetParam>() {

    override operator fun invoke(params: SubmitWorksheetParam): Completable {
        // The param travels as one object, so its nullable logs and submitted flag reach the
        // repository untouched.
        return repository.saveWorksheetResults(params)
    }
}
