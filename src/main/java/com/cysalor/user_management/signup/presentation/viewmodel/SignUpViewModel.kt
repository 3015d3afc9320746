/*
 * Holds the sign-up form state and runs the sign-up request. Intents arrive through
 * handleUserIntents, which either copies the email or a name into state.data or calls signUp.
 * signUp builds a SignUpParam from that data, sets loading around the use case, and on success
 * emits a one-off navigation effect on signUpEffects; a failure is stored as state.error.
 * mapStateToUIModel turns each state into a UIModel and converts the stored error into a string
 * resource id.
 */
package com.cysalor.user_management.signup.presentation.viewmodel

import androidx.lifecycle.viewModelScope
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
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithAnotherAppException
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithAppleException
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithFacebookException
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithGoogleException
import com.cysalor.user_management.core.domain.exception.EmailAlreadyExistException
import com.cysalor.user_management.core.domain.exception.EmailNotExistException
import com.cysalor.user_management.core.domain.exception.EmailNotValidException
import com.cysalor.user_management.core.domain.exception.NameNotValidException
import com.cysalor.user_management.core.domain.exception.UserIsExistException
import com.cysalor.user_management.signup.domain.entity.SignUpEntity
import com.cysalor.user_management.signup.domain.entity.SignUpParam
import com.cysalor.user_management.signup.domain.interactor.SignUpUseCase
import com.cysalor.user_management.signup.presentation.uimodel.SignUpDataUIModel
import com.cysalor.user_management.signup.presentation.uimodel.SignUpDataUIState
import com.cysalor.user_management.signup.presentation.uimodel.SignUpEffects
import com.cysalor.user_management.signup.presentation.uimodel.SignUpIntents
import com.cysalor.user_management.signup.presentation.uimodel.mapper.toUIModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postExecutorThread: PostExecutionThread,
    private val signUpUseCase: SignUpUseCase,
) : StateViewModel<SignUpIntents, UIState<SignUpDataUIState>, UIModel<SignUpDataUIModel>>(
    initialState = UIState(data = SignUpDataUIState()),
    executor = executorThread,
    postExecutor = postExecutorThread,
) {

    /**
     * Carries one-off events such as navigation, apart from state; it is created with no replay,
     * so an effect emitted while nothing collects is not kept for a later collector.
     */
    val signUpEffects = MutableSharedFlow<SignUpEffects>()

    private fun updateEffect(effect: SignUpEffects) {
        // emit suspends, so it runs in a coroutine in viewModelScope and the caller returns before
        // the effect is delivered.
        viewModelScope.launch {
            signUpEffects.emit(effect)
        }
    }

    /**
     * The three update intents only overwrite one field of state.data; only SignUp starts a
     * request.
     */
    override fun handleUserIntents(userIntent: SignUpIntents) {
        when (userIntent) {
            is SignUpIntents.UpdateEmail -> updateEmail(userIntent.email)
            is SignUpIntents.UpdateFirstName -> updateFirstName(userIntent.firstName)
            is SignUpIntents.UpdateLastName -> updateLastName(userIntent.lastName)
            is SignUpIntents.SignUp -> signUp()
        }
    }

    /**
     * oldState is unused; errorMessage comes from newState.error through getSignupError and is
     * null when there is no error or the error has no mapping, while emptyMessage is always null.
     */
    override fun mapStateToUIModel(
        oldState: UIState<SignUpDataUIState>,
        newState: UIState<SignUpDataUIState>
    ): UIModel<SignUpDataUIModel> = UIModel(
        loading = newState.loading,
        errorMessage = newState.error?.let { getSignupError(it) },
        emptyMessage = null,
        data = newState.toUIModel(),
    )

    fun signUp() {
        // The parameters are read from state.data when signUp is called, not at subscription. On
        // subscribe, loading is set and any previous error is cleared; the work is switched onto
        // the injected executor threads, and the subscription is added to the view model's
        // composite disposable.
        signUpUseCase(params = buildSignUpParams(state.data))
            .doOnSubscribe { updateState(state.copy(loading = true, error = null)) }
            .applyAsyncSchedulers(executorThread, postExecutorThread)
            .subscribe({
                // Loading is cleared before the navigation effect is emitted with the email and
                // confirmation-email expiration date from the SignUpEntity.
                updateState(state.copy(loading = false))
                onSignInUpSuccess(it)
            }, { onSignUpError(it) })
            .addTo(getCompositeDisposable())
    }

    private fun onSignUpError(error: Throwable) {
        // Every failure first records the error and clears loading; for
        // AccountAlreadyExistWithAnotherAppException a second update copies that state, keeping
        // the error, and stores error.msg as accountExistInAppName.
        updateState(state.copy(loading = false, error = error))
        when (error) {
            is AccountAlreadyExistWithAnotherAppException ->
                updateState(
                    state.copy(
                        data = state.data.copy(
                            accountExistInAppName = error.msg,
                        )
                    )
                )
            else -> {}
        }
    }

    private fun onSignInUpSuccess(data: SignUpEntity) {
        updateEffect(SignUpEffects.NavigateToEmailVerificationScreen(data.email, data.confirmationEmailExpirationDate))
    }

    private fun updateEmail(email: String) {
        updateState(state.copy(data = state.data.copy(email = email)))
    }

    private fun updateFirstName(firstName: String) {
        updateState(state.copy(data = state.data.copy(firstName = firstName)))
    }

    private fun updateLastName(lastName: String) {
        updateState(state.copy(data = state.data.copy(lastName = lastName)))
    }


    /**
     * Copies the three form fields unchanged; no trimming or validation happens here.
     */
    private fun buildSignUpParams(data: SignUpDataUIState): SignUpParam {
        return SignUpParam(
            email = data.email,
            firstName = data.firstName,
            lastName = data.lastName,
        )
    }

    /**
     * Maps known domain exceptions to string resource ids, so an EmailNotValidException becomes
     * R.string.label_enter_valid_email; NotDeliveredRequest takes its message from
     * getDefaultErrorMessagesNoBreak, and any unlisted throwable yields null.
     */
    private fun getSignupError(error: Throwable): Int? =
        when (error) {
            is EmailNotValidException -> R.string.label_enter_valid_email
            is EmailNotExistException -> R.string.label_email_not_exist
            is NameNotValidException -> R.string.label_enter_valid_name
            is UserIsExistException -> R.string.label_user_exist
            is EmailAlreadyExistException -> R.string.label_email_is_exist

            is AccountAlreadyExistWithGoogleException -> R.string.label_signed_with_google
            is AccountAlreadyExistWithFacebookException -> R.string.label_signed_with_facebook
            is AccountAlreadyExistWithAppleException -> R.string.label_signed_with_apple
            is AccountAlreadyExistWithAnotherAppException -> R.string.msg_account_already_exit_with_another_app

            is NotDeliveredRequest, UnexpectedResponse -> error.getDefaultErrorMessagesNoBreak()

            else -> null
        }


}
