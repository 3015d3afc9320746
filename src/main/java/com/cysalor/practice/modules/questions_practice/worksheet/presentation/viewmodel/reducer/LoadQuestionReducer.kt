package com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel.reducer

import com.cysalor.practice.modules.questions_practice.core.domain.LoadQuestionUseCase
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param.LoadQuestionParam
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param.WorksheetLogsParam
import com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor.UpdateWorksheetLogsUseCase
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.CurrentQuestionUIState
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetDataUIState
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.LoadNextQuestionParam
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import kotlin.Result

class LoadQuestionReducer @Inject constructor(
    private val loadQuestionUseCase: LoadQuestionUseCase,
    private val updateWorksheetLogsUseCase: UpdateWorksheetLogsUseCase,
    private val postExecutor: UIThread,
    private val threadExecutor: ThreadExecutor,
) : StateReducer<LoadNextQuestionParam, UIState<WorksheetDataUIState>>() {

    override fun reduceInternally(
        param: LoadNextQuestionParam,
        callback: (Result<Any>) -> Unit
    ): Disposable {
        return loadQuestionUseCase
            .invoke(
                LoadQuestionParam(
                    categoryId = param.unitId,
                    questionId = param.questionId!!
                )
            )
            .doOnSubscribe {
                dispatchSilently(
                    data = state().copy(
                        data = state().data.copy(
                            currentQuestionUIState = state().data.currentQuestionUIState?.copy(
                                currentQuestionId = param.questionId,
                            )
                                ?: CurrentQuestionUIState(currentQuestionId = param.questionId)
                        )
                    )
                )
            }
            .flatMap { question ->
                updateWorksheetLogsUseCase
                    .invoke(
                        param = WorksheetLogsParam(
                            lessonId = param.lessonId,
                            sectionLogs = param.sectionLogs,
                            progress = param.progress
                        )
                    )
                    .toSingleDefault(question)
            }
            .applyAsyncSchedulers(threadExecutor = threadExecutor, postExecutionThread = postExecutor)
            .subscribe({ question ->
                dispatch(
                    data = state().copy(
                        isCompleted = false,
                        data = state().data.copy(
                            progress = param.progress,
                            sectionLogs = param.sectionLogs,
                            currentQuestionUIState = state().data.currentQuestionUIState!!.copy(
                                question = question
                            ),
                            isCompleted = true
                        )
                    )
                )
                dispatchSilently(
                    data = state().copy(
                        data = state().data.copy(
                            isCompleted = false
                        )
                    )
                )
            }, {

            })
    }
}
