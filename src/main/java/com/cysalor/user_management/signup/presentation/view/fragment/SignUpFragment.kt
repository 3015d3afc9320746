/*
 * Runs the email sign-up screen. Text edits and the continue tap become SignUpIntents sent to
 * SignUpViewModel, and each UIModel that comes back is drawn by render: a progress state on the
 * button, the error text and whether the button is enabled. One-off SignUpEffects arrive on a
 * separate stream collected while the view is started, and the navigate effect becomes a navigator
 * event carrying the email and expiration date. Setup also marks the current page on the
 * activity-scoped UserManagementViewModel and logs a view event.
 */
package com.cysalor.user_management.signup.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.onTextChanged
import com.cysalor.core.extension.setRoundOutlineRadiusBinding
import com.cysalor.core.extension.visible
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_management.R
import com.cysalor.user_management.core.contract.UserManagementEventContract
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents
import com.cysalor.user_management.core.presentation.uimodel.UserManagementScreen
import com.cysalor.user_management.core.presentation.viewmodel.UserManagementViewModel
import com.cysalor.user_management.databinding.FragmentSignUpBinding
import com.cysalor.user_management.signup.presentation.uimodel.SignUpDataUIModel
import com.cysalor.user_management.signup.presentation.uimodel.SignUpDataUIState
import com.cysalor.user_management.signup.presentation.uimodel.SignUpEffects
import com.cysalor.user_management.signup.presentation.uimodel.SignUpIntents
import com.cysalor.user_management.signup.presentation.viewmodel.SignUpViewModel
import com.cysalor.user_management.verification.domain.entity.VerifySourceParam
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SignUpFragment :
    Hilt_SignUpFragment<FragmentSignUpBinding, SignUpIntents, UIState<SignUpDataUIState>, UIModel<SignUpDataUIModel>, SignUpViewModel>() {
    @Inject
    lateinit var navigator: NavigationCoordinator<UserManagementNavigatorEvents>

    @Inject
    lateinit var eventContract: UserManagementEventContract

    /**
     * get delegation view models from parent vms
     */
    private val mBaseViewModel by activityViewModels<UserManagementViewModel>()

    /**
     * Scoped to this fragment, unlike mBaseViewModel, which is shared through the hosting
     * activity.
     */
    override val viewModel by viewModels<SignUpViewModel>()

    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
     * never attaches to container, leaving that to the fragment machinery.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSignUpBinding.inflate(layoutInflater, container, false)

    override fun setup(savedInstanceState: Bundle?) {
        // Effect collection is registered before the page update and the analytics event.
        initObservations()
        mBaseViewModel.updateCurrentPage(UserManagementScreen.SIGN_UP_WITH_EMAIL)
        eventContract.onEvent("Email_Sign_Up_View")
    }

    override fun initViews() {
        binding { clFields.setRoundOutlineRadiusBinding(resources.getDimension(R.dimen.dimen_5dp)) }
    }

    override fun initListener() = binding {
        // The event is logged before the SignUp intent, so it is recorded even if sign-up then
        // fails.
        btnContinue.onSingleClick {
            eventContract.onEvent("Email_Sign_Up_Continue")
            updateIntent(SignUpIntents.SignUp)
        }

        // Every change sends the whole current text, so the view model's copy of the form always
        // matches the fields.
        edtEmail.onTextChanged { email -> updateIntent(SignUpIntents.UpdateEmail(email)) }
        edtFirstName.onTextChanged { firstName ->
            updateIntent(SignUpIntents.UpdateFirstName(firstName))
        }
        edtSecondName.onTextChanged { lastName ->
            updateIntent(SignUpIntents.UpdateLastName(lastName))
        }
    }

    private fun initObservations() {
        // launchWhenStarted pauses collection below STARTED, and collectLatest cancels the
        // handling of an earlier effect when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.signUpEffects.collectLatest { effect -> renderEffects(effect) }
        }
    }

    /**
     * The when has a single branch, so any other SignUpEffects subtype is ignored.
     */
    internal fun renderEffects(effects: SignUpEffects) {
        when (effects) {
            is SignUpEffects.NavigateToEmailVerificationScreen -> {
                navigateToEmailVerificationScreen(
                    effects.email,
                    effects.confirmationEmailExpirationDate
                )
            }
        }
    }

    override fun render(ui: UIModel<SignUpDataUIModel>) {
        // ui.loading drives the button's progress state on every render, not only when it changes.
        binding { btnContinue.startProgress(ui.loading) }
        handleError(ui)
        handleUIData(ui)
    }

    /**
     * handle data business logic related to ui
     */
    private fun handleUIData(uiModel: UIModel<SignUpDataUIModel>) {
        uiModel.data.apply {
            binding { btnContinue.enableBtn(isContinueButtonEnable) }
        }
    }

    /**
     * update view with designed error state
     */
    private fun handleError(uiModel: UIModel<SignUpDataUIModel>) = binding {
        // Visibility follows errorMessage; when it becomes null the old text stays but is hidden.
        tvError.visible(uiModel.errorMessage != null)
        uiModel.errorMessage?.let {
            // errorMessage is used as a string resource id; with accountExistInAppName set, say to
            // a value A, the text is getString(id, A), otherwise getString(id) with no arguments.
            uiModel.data.accountExistInAppName?.let { appName ->
                tvError.text = getString(it, appName)
            } ?: kotlin.run {
                tvError.text = getString(it)
            }
        }
    }

    // region navigator
    private fun navigateToEmailVerificationScreen(email: String, expireDate: String) {
        // The source value is fixed, so the verification screen always receives the same source
        // for this entry point.
        navigator.onEvent(
            UserManagementNavigatorEvents.OpenEmailVerificationScreenFromSignUp(
                VerifySourceParam(
                    source = "SIGNUP_SOURCE",
                    email = email,
                    expirationDate = expireDate
                )
            )
        )
    }

    /**
     * update intent in vm
     */
    private fun updateIntent(intent: SignUpIntents) {
        // The view's lifecycle scope is handed to the view model along with each intent.
        viewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }
}
