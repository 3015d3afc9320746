/*
 * Fetches exam details through a use case and, when the current question differs from the one the
 * subclass reports, loads that question's content. Subclasses turn results into UI state through
 * four abstract hooks. The details-success hook returns an OnGetExamDetailsParam that decides
 * whether a question load follows. The other three hooks receive the loaded path or the errors.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.viewmodel.reducer

import com.cysalor.practice.modules.questions_practice.core.domain.LoadQuestionUseCase
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamDetailsEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.param.ExamDetailsParam
import com.cysalor.practice.modules.questions_practice.exams.core.domain.interactor.GetExamDetailsUseCase
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.OnGetExamDetailsParam
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param.LoadQuestionParam
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Both use cases run with the schedulers that applyAsyncSchedulers builds from threadExecutor and
 * postExecutor.
 */
abstract class GetExamReducer<UIState> constructor(
    private val getExamPracticeDetailsUseCase: GetExamDetailsUseCase,
    private val loadQuestionUseCase: LoadQuestionUseCase,
    private val postExecutor: UIThread,
    private val threadExecutor: ThreadExecutor,
) : StateReducer<ExamDetailsParam, UIState>() {

    /**
     * The returned questionIndex is compared with the entity's current index, and its
     * questionsSection and unitId drive the question lookup.
     */
    abstract fun onGetExamDetailsSuccess(entity: ExamDetailsEntity): OnGetExamDetailsParam

    abstract fun onGetExamDetailsFailure(throwable: Throwable)

    abstract fun onLoadQuestionSuccess(questionIndex: Int, path: String)

    abstract fun onLoadQuestionFailure(throwable: Throwable)

    override fun reduceInternally(
        param: ExamDetailsParam,
        callback: ((Result<*>) -> Unit)?
    ): Disposable {
        return getExamPracticeDetailsUseCase(param)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ result ->

                val onGetExamDetailsParam =
                    onGetExamDetailsSuccess(result)

                val currentQuestionIndex = result.partEntity.currentQuestionIndex
                // For example, a returned index of 3 with a current index of 3 skips loading,
                // while a current index of 4, or a null returned index, loads question 4.
                if (onGetExamDetailsParam.questionIndex == null || currentQuestionIndex != onGetExamDetailsParam.questionIndex) {
                    loadQuestion(result.partEntity.currentQuestionIndex, onGetExamDetailsParam)
                }

            }, {
                onGetExamDetailsFailure(it)
            })
    }

    /**
     * load question when it changed
     */
    private fun loadQuestion(currentQuestionIndex: Int, param: OnGetExamDetailsParam) {
        // Flattens every section's questions and takes the first one whose index matches; a null
        // section list or no match loads nothing and calls neither hook.
        param.questionsSection?.flatMap { it.questions }
            ?.find { it.questionIndex == currentQuestionIndex }
            ?.let { question ->
                loadQuestionUseCase(LoadQuestionParam(param.unitId, question.questionIdentifier))
                    .applyAsyncSchedulers(threadExecutor, postExecutor)
                    .subscribe({ path ->
                        onLoadQuestionSuccess(currentQuestionIndex, path)
                    }, {
                        onLoadQuestionFailure(it)
                    })
            }
    }
}
