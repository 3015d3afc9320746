/*
 * Runs the free-limit check before flashcard navigation and skips it when data.isPurchased is
 * true. The data's progress flag is turned on at subscription and off after completion or error,
 * and the outcome goes to the optional callback as a Result.
 */
package com.cysalor.practice.modules.courses.sections.presentation.viewmodel.reducer

import com.cysalor.practice.core.submit.domain.interactor.GetFreeLimitUseCase
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.viewmodel.StateReducer
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class NavigateToFlashcardReducer @Inject constructor(
    private val getFreeLimitUseCase: GetFreeLimitUseCase,
    private val postExecutor: UIThread,
    private val threadExecutor: ThreadExecutor
): StateReducer<Unit, UIState<SectionsDataUIState>>() {
    override fun reduceInternally(param: Unit, callback: ((Result<Any?>) -> Unit)?): Disposable {
        // isPurchased is read once, when this method runs rather than at subscription, so a later
        // change does not switch the branch already chosen.
        return (if (!state().data.isPurchased) {
            getFreeLimitUseCase.invoke(Unit)
        } else {
            Completable.complete()
        })
            .doOnSubscribe { dispatch(state().copy(data = state().data.copy(showProgressLoading = true))) }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    // The callback runs before the progress flag is cleared, and success always
                    // carries Unit rather than a value from the check.
                    callback?.invoke(Result.success(Unit))
                    dispatch(state().copy(data = state().data.copy(showProgressLoading = false)))
                },
                {
                    // An error from the free-limit check is passed on as Result.failure, and the
                    // flag is cleared just as on success.
                    callback?.invoke(Result.failure(it))
                    dispatch(state().copy(data = state().data.copy(showProgressLoading = false)))
                }
            )
    }

}
