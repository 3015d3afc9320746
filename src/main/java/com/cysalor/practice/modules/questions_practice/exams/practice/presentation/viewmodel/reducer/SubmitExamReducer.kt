/*
 * Chooses between submitting the whole exam and submitting only the current part, based on
 * isExamSolved() applied to the exam UI state held by the reducer. reduceInternally reads that
 * state and calls one of two use cases, and each path subscribes through applyAsyncSchedulers
 * built from threadExecutor and postExecutor. The outcome reaches the caller only through the
 * optional callback as a kotlin Result, and the returned Disposable lets the caller cancel the
 * pending request.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.SubmitParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SubmitExamUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SubmitPartUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIState
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.mapper.isExamSolved
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import kotlin.Result

class SubmitExamReducer @Inject constructor(
        private val submitExamUseCase: SubmitExamUseCase,
        private val submitPartUseCase: SubmitPartUseCase,
        private val postExecutor: UIThread,
        private val threadExecutor: ThreadExecutor
) : StateReducer<SubmitParam, UIState<ExamPracticeDataUIState>>() {

    override fun reduceInternally(param: SubmitParam, callback: ((Result<*>) -> Unit)?): Disposable {
        // The !! throws when no exam UI state is loaded yet, so this reducer must only run after
        // the exam data is in state.
        val state = state().data.examUIState!!
        return if (state.isExamSolved()) submitExam(param, callback)
        else submitPart(param, callback)
    }

    private fun submitExam(param: SubmitParam, callback: ((Result<*>) -> Unit)?): Disposable {
        return submitExamUseCase(param.examId).applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe(
                        {
                            // Whole-exam submission forwards the emitted value to the caller; with
                            // a null callback the result is dropped while the request still runs.
                            callback?.invoke(Result.success(it))
                        },
                        {
                            callback?.invoke(Result.failure<Any>(it))
                        }
                )
    }

    private fun submitPart(param: SubmitParam, callback: ((Result<*>) -> Unit)?): Disposable {
        return submitPartUseCase(param).applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe(
                        {
                            // Part submission reports success with an empty string instead of a
                            // payload, so callers can only tell that it finished.
                            callback?.invoke(Result.success(""))
                        },
                        {
                            callback?.invoke(Result.failure<Any>(it))
                        }
                )
    }

}
