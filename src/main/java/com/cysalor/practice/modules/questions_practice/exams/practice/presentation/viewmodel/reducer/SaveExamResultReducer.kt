/*
 * Saves the results of an exam practice session and picks which use cases to chain from the exam
 * state the reducer already holds. With accumulative duration, it saves the exam results and then
 * all part results of the exam. On the last part, it saves the exam results and then that part's
 * results. Otherwise it saves only the current part's results. Each save gets applyAsyncSchedulers
 * with the thread executor and the UI thread. The optional callback receives success with an empty
 * string, or the failure's error.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.SaveExamResultsParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SaveAllPartResultUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SaveExamResultsUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SavePartResultUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class SaveExamResultReducer @Inject constructor(
    private val saveExamResultsUseCase: SaveExamResultsUseCase,
    private val savePartResultUseCase: SavePartResultUseCase,
    private val saveAllPartResultUseCase: SaveAllPartResultUseCase,
    private val postExecutor: UIThread,
    private val threadExecutor: ThreadExecutor
) : StateReducer<SaveExamResultsParam, UIState<ExamPracticeDataUIState>>() {

    /**
     * The branches are checked in order, so accumulative duration wins even on the last part. The
     * last part is detected when currentPart equals partCount, for example part 3 of 3. The !!
     * reads throw if examUIState or these fields are null.
     */
    override fun reduceInternally(
        param: SaveExamResultsParam,
        callback: ((Result<*>) -> Unit)?
    ): Disposable =
        if (state().data.examUIState?.isAccumulativeDuration!!) {
            // andThen subscribes to the second save only after the first one completes. A failed
            // exam save therefore skips the part save and reports its own error.
            this.saveExamResults(param)
                .andThen(saveAllPartResults(examId = param.examId))
                .subscribe(
                    { callback?.invoke(Result.success("")) },
                    { callback?.invoke(Result.failure<Any>(it)) }
                )
        } else if (state().data.examUIState?.currentPart!! ==
            state().data.examUIState?.partCount!!
        ) {
            this.saveExamResults(param)
                .andThen(savePartResults(partId = param.currentPartId))
                .subscribe(
                    { callback?.invoke(Result.success("")) },
                    { callback?.invoke(Result.failure<Any>(it)) }
                )
        } else {
            this.savePartResults(partId = param.currentPartId)
                .subscribe(
                    { callback?.invoke(Result.success("")) },
                    { callback?.invoke(Result.failure<Any>(it)) }
                )
        }

    /**
     * Each helper wraps one use case call with applyAsyncSchedulers on the injected executors, so
     * the three save paths share the same scheduling.
     */
    private fun saveExamResults(param: SaveExamResultsParam): Completable =
        saveExamResultsUseCase.invoke(params = param)
            .applyAsyncSchedulers(threadExecutor, postExecutor)

    private fun savePartResults(partId: Int): Completable =
        savePartResultUseCase.invoke(partId)
            .applyAsyncSchedulers(threadExecutor, postExecutor)

    private fun saveAllPartResults(examId: Int): Completable =
        saveAllPartResultUseCase.invoke(examId)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
}
