/*
 * Drives social sign-in with Facebook or Google. Screen intents enter through handleUserIntents,
 * which starts a use case scheduled with the injected executor threads. Loading is set when the
 * use case is subscribed and cleared on every success and failure path. One-time outcomes, such as
 * a finished post-auth process or an error to display, are emitted on socialLoginEffects instead
 * of being kept in state.
 */
package com.cysalor.user_management.signin.social.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.cysalor.core.extension.isNetworkAvailable
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_management.R
import com.cysalor.user_management.core.domain.exception.PostAuthProcessException
import com.cysalor.user_management.signin.social.domain.entity.SocialSignInParam
import com.cysalor.user_management.signin.social.domain.entity.exception.SignInSocialCancelledException
import com.cysalor.user_management.signin.social.domain.interactor.FacebookSignInUseCase
import com.cysalor.user_management.signin.social.domain.interactor.GoogleSignInUseCase
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginDataUIModel
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginDataUIState
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginEffects
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginEffects.OnPostAuthProcessFailed
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginEffects.OnPostAuthProcessWithFaceBookSuccess
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginEffects.OnPostAuthProcessWithGoogleSuccess
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginEffects.ShowSocialLoginError
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginIntents
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginIntents.HandleFacebookError
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginIntents.SignInWithFaceBook
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginIntents.SignInWithGoogle
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginIntents.UpdateLoadingState
import com.cysalor.user_management.signin.social.presentation.uimodel.mapper.toUIModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class SocialLoginViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postExecutorThread: PostExecutionThread,
    private val facebookSignInUseCase: FacebookSignInUseCase,
    private val googleSignInUseCase: GoogleSignInUseCase,
    private val context: Application,
) : StateViewModel<SocialLoginIntents, UIState<SocialLoginDataUIState>, UIModel<SocialLoginDataUIModel>>(
    UIState(data = SocialLoginDataUIState()),
    executor = executorThread,
    postExecutor = postExecutorThread
) {
    /**
     * With no replay, an effect emitted while nothing collects is not delivered, so the screen
     * must be collecting before a sign-in finishes.
     */
    val socialLoginEffects = MutableSharedFlow<SocialLoginEffects>()

    private fun updateEffect(effect: SocialLoginEffects) {
        // emit suspends, so it is launched in viewModelScope; a pending emission is cancelled when
        // that scope ends.
        viewModelScope.launch { socialLoginEffects.emit(effect) }
    }

    /**
     * Each intent is routed to exactly one private handler; only the two sign-in intents start
     * asynchronous work.
     */
    override fun handleUserIntents(userIntent: SocialLoginIntents) {
        when (userIntent) {
            is SignInWithFaceBook -> signInWithFaceBook(userIntent.socialSignInParam)
            is SignInWithGoogle -> signInWithGoogle(userIntent.task)
            is UpdateLoadingState -> updateLoadingState(userIntent.isLoading)
            is HandleFacebookError -> handleFacebookError()
        }
    }

    /**
     * Only newState is used; errorMessage stays null whenever the state holds no error, and
     * emptyMessage is always null.
     */
    override fun mapStateToUIModel(
        oldState: UIState<SocialLoginDataUIState>, newState: UIState<SocialLoginDataUIState>
    ): UIModel<SocialLoginDataUIModel> = UIModel(
        loading = newState.loading, errorMessage = newState.error?.getDefaultErrorMessagesNoBreak(), emptyMessage = null,
        data = newState.data.toUIModel()
    )

    private fun signInWithFaceBook(socialSignInParam: SocialSignInParam) {
        // doOnSubscribe turns loading on and clears any earlier error before the use case runs,
        // and the subscription is added to the base class's composite disposable.
        facebookSignInUseCase(socialSignInParam).doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
            .applyAsyncSchedulers(executorThread, postExecutorThread).subscribe({
                onSignInWithFacebookSuccess()
            }, {
                onSignInWithSocialFailed(it)
            }).addTo(getCompositeDisposable())
    }

    private fun signInWithGoogle(task: Task<GoogleSignInAccount>) {
        // Same flow as the Facebook path; the Google task is passed to the use case unchanged, and
        // failures share onSignInWithSocialFailed.
        googleSignInUseCase(task).doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
            .applyAsyncSchedulers(executorThread, postExecutorThread).subscribe({
                onSignInWithGoogleSuccess()
            }, {
                onSignInWithSocialFailed(it)
            }).addTo(getCompositeDisposable())
    }

    private fun onSignInWithGoogleSuccess() {
        // Loading is cleared in state before the success effect is emitted.
        updateState(state.copy(loading = false))
        updateEffect(OnPostAuthProcessWithGoogleSuccess)
    }

    private fun onSignInWithFacebookSuccess() {
        updateState(state.copy(loading = false))
        updateEffect(OnPostAuthProcessWithFaceBookSuccess)
    }

    /**
     * Every branch clears loading. A PostAuthProcessException forwards its extra to
     * OnPostAuthProcessFailed. A cancellation clears loading silently, with no effect. Any other
     * throwable produces ShowSocialLoginError; for example, a NotDeliveredRequest gets the
     * disconnected title and its default message.
     */
    private fun onSignInWithSocialFailed(throwable: Throwable) = when (throwable) {
        is PostAuthProcessException -> {
            updateState(state.copy(loading = false))
            updateEffect(OnPostAuthProcessFailed(throwable.extra))
        }
        is SignInSocialCancelledException -> {
            updateState(state.copy(loading = false))
        }
        else -> {
            updateState(state.copy(loading = false))
            updateEffect(ShowSocialLoginError(throwable.getErrorTitle(), throwable.getDefaultErrorMessagesNoBreak()))
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        // Only the loading flag changes; any stored error is kept.
        updateState(state.copy(loading = isLoading))
    }

    /**
     * No throwable reaches this path, so one is chosen from connectivity alone. Loading state is
     * left as it is.
     */
    private fun handleFacebookError() {
        // Online maps to UnexpectedResponse, which gets the oops title; offline maps to
        // NotDeliveredRequest, which gets the disconnected title.
        val throwable = if (context.isNetworkAvailable()) UnexpectedResponse else NotDeliveredRequest
        updateEffect(ShowSocialLoginError(throwable.getErrorTitle(), throwable.getDefaultErrorMessagesNoBreak()))
    }

    /**
     * Returns a string resource id. Only NotDeliveredRequest gets the disconnected title; every
     * other throwable, including UnexpectedResponse, gets oops.
     */
    private fun Throwable.getErrorTitle() = when (this) {
        is NotDeliveredRequest -> R.string.disconnected
        else -> R.string.oops
    }
}
