/*
 * Runs the email sign-in screen. Typed email, typed password and button taps go to
 * SignInWithEmailViewModel as intents. The UI model it sends back drives the progress button, its
 * enabled state and the error text. Effects from the view model pass post-auth success or failure
 * on to the injected result contract. setup starts collecting effects, records this page on the
 * activity-scoped UserManagementViewModel and logs a view event.
 */
package com.cysalor.user_management.signin.email.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.onTextChanged
import com.cysalor.core.extension.setRoundOutlineRadiusBinding
import com.cysalor.core.extension.visible
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_management.R
import com.cysalor.user_management.core.contract.UserManagementEventContract
import com.cysalor.user_management.core.contract.UserManagementResultContract
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents
import com.cysalor.user_management.core.presentation.uimodel.UserManagementScreen
import com.cysalor.user_management.core.presentation.viewmodel.UserManagementViewModel
import com.cysalor.user_management.databinding.FragmentSignInBinding
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailDataUIModel
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailDataUIState
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailEffects
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailIntents
import com.cysalor.user_management.signin.email.presentation.viewmodel.SignInWithEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SignInFragment :
    Hilt_SignInFragment<FragmentSignInBinding, SignInWithEmailIntents, UIState<SignInWithEmailDataUIState>, UIModel<SignInWithEmailDataUIModel>, SignInWithEmailViewModel>() {

    @Inject
    lateinit var navigator: NavigationCoordinator<UserManagementNavigatorEvents>

    @Inject
    lateinit var eventContract: UserManagementEventContract

    @Inject
    lateinit var resultContract: UserManagementResultContract

    /**
     * Scoped to the activity, so the current page set here is the same instance that other
     * fragments in that activity read.
     */
    private val mBaseViewModel: UserManagementViewModel by activityViewModels()

    override val viewModel: SignInWithEmailViewModel by viewModels()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentSignInBinding {
        return FragmentSignInBinding.inflate(layoutInflater, container, false)
    }

    override fun setup(savedInstanceState: Bundle?) {
        initObservations()
        // Runs on every setup call, so the shared view model reports this screen whenever its view
        // is set up again.
        mBaseViewModel.updateCurrentPage(UserManagementScreen.SIGN_IN_WITH_EMAIL)
        eventContract.onEvent("Email_Sign_In_View")
    }

    override fun initViews() {
        binding.clFieldsParent.setRoundOutlineRadiusBinding(resources.getDimension(R.dimen.dimen_5dp))
    }

    override fun initListener() {
        binding.tvForgotPassword.onClick {
            eventContract.onEvent("Email_Sign_In_Forget_password")
            navigator.onEvent(UserManagementNavigatorEvents.OpenForgetPasswordScreen)
        }

        // The sign-in intent carries no credentials, so the view model must use the email and
        // password it received through the earlier update intents.
        binding.btnProgress.onSingleClick { updateIntent(SignInWithEmailIntents.SignInWithEmail) }
        binding.edtEmail.onTextChanged { updateIntent(SignInWithEmailIntents.UpdateEmail(it)) }
        binding.edtPassword.onTextChanged {  updateIntent(SignInWithEmailIntents.UpdatePassword(it)) }
    }

    private fun initObservations() {
        // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed. collectLatest cancels an unfinished renderEffects call when a newer effect
        // arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.signInWithEmailEffects.collectLatest { renderEffects(it) }
        }
    }

    internal fun renderEffects(effects: SignInWithEmailEffects) {
        // Only the two post-auth effects reach the result contract; every other effect is ignored
        // on this screen.
        when(effects) {
            is SignInWithEmailEffects.OnPostAuthProcessFailed -> onPostAuthProcessFailed(effects.extra)
            is SignInWithEmailEffects.OnPostAuthProcessSuccess -> onPostAuthProcessSuccess()
            else -> { }
        }
    }

    private fun onPostAuthProcessSuccess() {
        resultContract.onPostAuthProcessSuccess()
    }

    private fun onPostAuthProcessFailed(extra: Any?) {
        resultContract.onPostAuthProcessFailed(extra)
    }

    override fun render(ui: UIModel<SignInWithEmailDataUIModel>) {
        // Loading shows progress and disables the button, but handleUIData runs afterwards and
        // sets it again. For example, with loading true and isLoginButtonEnable true, the button
        // ends up enabled.
        binding.btnProgress.startProgress(ui.loading)
        binding.btnProgress.enableBtn(!ui.loading)
        ui.handleError()
        ui.handleUIData()
    }

    private fun UIModel<SignInWithEmailDataUIModel>.handleUIData() {
        data.run {
            binding.btnProgress.enableBtn(isLoginButtonEnable)
        }
    }

    private fun UIModel<SignInWithEmailDataUIModel>.handleError() =
        errorMessage.run {
            // A null errorMessage hides the error view but keeps its old text. A non-null value is
            // treated as a string resource id.
            binding.tvError.visible(this != null)
            this?.let { binding.tvError.text = getString(it) }
        }

    private fun updateIntent(intent: SignInWithEmailIntents) {
        // Passing the view lifecycle scope means work started for an intent is tied to this view
        // rather than to the fragment.
        viewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }

}
