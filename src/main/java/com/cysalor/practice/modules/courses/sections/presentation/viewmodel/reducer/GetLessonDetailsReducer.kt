package com.cysalor.practice.modules.courses.sections.presentation.viewmodel.reducer

import com.cysalor.practice.core.submit.domain.interactor.GetFreeLimitUseCase
import com.cysalor.practice.modules.courses.sections.domain.entity.param.UpdateLessonParam
import com.cysalor.practice.modules.courses.sections.domain.interactor.GetSectionDetailsUseCase
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

/**
 * This class loads the lessons of a section and, when the user has not purchased, checks the free limit afterwards
 *
 * @property getSectionDetailsUseCase will be used to call api.To get lessons of the current section
 * @property getFreeLimitUseCase used to check free limit
 * @property postExecutor will be used to get thread action for editting the state on main thrend
 * @property threadExecutor is used for thread action for api calling.
 */
class GetLessonDetailsReducer @Inject constructor(
    private val getSectionDetailsUseCase: GetSectionDetailsUseCase,
    private val getFreeLimitUseCase: GetFreeLimitUseCase,
    private val postExecutor: UIThread,
    private val threadExecutor: ThreadExecutor
) :
    StateReducer<UpdateLessonParam, UIState<SectionsDataUIState>>() {

    /**
     * when calling this method it wll get the section details, then check the free limit unless
     * the user has purchased, showing loading while running and passing the result to the callback
     */
    override fun reduceInternally(param: UpdateLessonParam, callback: ((Result<Any?>) -> Unit)?): Disposable {
        // isPurchased is read once, when this chain is built. Defer waits to create the free-limit
        // call until section details complete, and andThen skips it if they fail.
        val actionCompletable = getSectionDetailsUseCase.invoke(param)
            .andThen(if (state().data.isPurchased) Completable.complete() else Completable.defer { getFreeLimitUseCase.invoke(Unit) })
            .doOnSubscribe { dispatch(state().copy(data = state().data.copy(showProgressLoading = true))) }

        return actionCompletable
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    // The callback runs before loading is cleared, so it still sees
                    // showProgressLoading as true.
                    callback?.invoke(Result.success(Unit))
                    dispatch(state().copy(data = state().data.copy(showProgressLoading = false)))
                },
                {
                    // Either use case failing lands here, and loading is cleared just as on
                    // success.
                    callback?.invoke(Result.failure(it))
                    dispatch(state().copy(data = state().data.copy(showProgressLoading = false)))
                }
            )
    }
}
