/*
 * Saves a new remaining duration either on the exam or on the current part, depending on the
 * exam's isAccumulativeDuration flag. Each path copies the relevant UI model with the new value,
 * maps it to an entity and passes it to an update use case through applyAsyncSchedulers with
 * threadExecutor and postExecutor. Success is reported through the optional callback with Unit,
 * while the empty error handlers consume failures, so the callback never fires on error.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toExamEntity
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toPartEntity
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.PartParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdateExamUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdatePartUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import kotlin.Result

class UpdateRemainingDurationReducer @Inject constructor(
    private val updateExamUseCase: UpdateExamUseCase,
    private val updatePartUseCase: UpdatePartUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<Long, UIState<ExamPracticeDataUIState>>() {

    override fun reduceInternally(param: Long, callback: ((Result<*>) -> Unit)?): Disposable {
        // Throws if examUIState or its isAccumulativeDuration is null, because of the !!.
        return if (state().data.examUIState?.isAccumulativeDuration!!) {
            updateExamRemainingDuration(param, callback)
        } else {
            updatePartRemainingDuration(param, callback)
        }
    }

    private fun updateExamRemainingDuration(duration: Long, callback: ((Result<*>) -> Unit)?): Disposable {
        // Narrowing Long to Int keeps only the low 32 bits, so 90000 stays 90000 but values above
        // Int.MAX_VALUE wrap. The copy is local, and this method does not write it back into the
        // reducer state.
        val state = state().data.examUIState?.copy(examRemainingDuration = duration.toInt())
        val entity = state?.toExamEntity()
        return updateExamUseCase(entity!!).applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                callback?.invoke(Result.success(Unit))
            }, {})
    }

    private fun updatePartRemainingDuration(duration: Long, callback: ((Result<*>) -> Unit)?): Disposable {
        // If partUIState is null, state becomes null and the entity!! below throws.
        val state = state().data.partUIState?.copy(partRemainingDuration = duration.toInt())
        val entity = state?.toPartEntity()
        // Without an exam UI state the part update is sent with exam id 0.
        val id = state().data.examUIState?.id ?: 0
        return updatePartUseCase(PartParam(entity!!, id)).applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                callback?.invoke(Result.success(Unit))
            }, {})
    }

}
