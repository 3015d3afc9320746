/*
 * Loads one worksheet question, saves the lesson's logs and progress, and then publishes the
 * question into the state. When the chain is subscribed, the requested question id is written
 * silently into the current question state. After the question arrives, the logs update runs and
 * its completion is mapped back to that question. The work runs on the thread executor, and
 * results are delivered on the UI thread. Success stores the images path, score and logs, and
 * raises a one-shot isLoadQuestion flag. Failure only turns loading off.
 */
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

    /**
     * param.questionId must be non-null, because the !! below throws before any subscription is
     * made. The returned Disposable is the subscription to the whole chain.
     */
    override fun reduceInternally(
        param: LoadNextQuestionParam,
        callback: ((Result<*>) -> Unit)?
    ): Disposable {
        return loadQuestionUseCase
            .invoke(
                LoadQuestionParam(
                    unitId = param.unitId,
                    questionId = param.questionId!!
                )
            )
            .doOnSubscribe {
                // Runs before the load starts, so that currentQuestionUIState exists when the
                // success handler reads it with !!. If a current question state already exists,
                // only its id changes and its other fields are kept.
                dispatchSilently(
                    newState = state().copy(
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
                        params = WorksheetLogsParam(
                            id = param.lessonId,
                            logs = param.sectionLogs,
                            progress = param.progress
                        )
                    )
                    .toSingleDefault(question)
            }
            .applyAsyncSchedulers(executor = threadExecutor, postExecutor = postExecutor)
            .subscribe({ question ->
                dispatch(
                    newState = state().copy(
                        loading = false,
                        data = state().data.copy(
                            percentageScore = param.progress,
                            logs = param.sectionLogs,
                            currentQuestionUIState = state().data.currentQuestionUIState!!.copy(
                                imagesPath = question
                            ),
                            isLoadQuestion = true
                        )
                    )
                )
                // Sets isLoadQuestion back to false right after the dispatch above. The flag is
                // therefore true only for that one update and is not carried into later states.
                dispatchSilently(
                    newState = state().copy(
                        data = state().data.copy(
                            isLoadQuestion = false
                        )
                    )
                )
            }, {
                // A failure in either the question load or the logs update lands here. Only
                // loading is cleared: error is left unchanged, and the question id written on
                // subscribe is kept.
                dispatch(newState = state().copy(loading = false))
            })
    }
}
