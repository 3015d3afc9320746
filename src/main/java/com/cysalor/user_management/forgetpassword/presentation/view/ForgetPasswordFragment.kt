/*
 * Runs the forgot-password screen. Clicks and email edits become intents sent to the screen's own
 * view model. Each UI model that comes back redraws the progress, the error text and the button
 * state. One-off effects trigger navigation to email verification. A view model shared with the
 * host activity records the current page, and an injected contract logs view and continue events.
 * Effects are collected only while the view lifecycle is at least started, so navigation waits
 * until the view is visible again.
 */
package com.cysalor.user_management.forgetpassword.presentation.view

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
import com.cysalor.user_management.core.contract.UserManagementEventContract
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents
import com.cysalor.user_management.core.presentation.uimodel.UserManagementScreen
import com.cysalor.user_management.core.presentation.viewmodel.UserManagementViewModel
import com.cysalor.user_management.databinding.FragmentForgetPasswordBinding
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordDataUIModel
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordDataUIState
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordEffects
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordIntents
import com.cysalor.user_management.forgetpassword.presentation.viewmodel.ForgetPasswordViewModel
import com.cysalor.user_management.verification.domain.entity.VerifySourceParam
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ForgetPasswordFragment :
    Hilt_ForgetPasswordFragment<
        FragmentForgetPasswordBinding,
        ForgetPasswordIntents,
        UIState<ForgetPasswordDataUIState>,
        UIModel<ForgetPasswordDataUIModel>,
        ForgetPasswordViewModel,
        >() {

    /**
     * Scoped to the host activity, so the page recorded here is seen by other screens that share
     * the same activity.
     */
    private val mBaseViewModel : UserManagementViewModel by activityViewModels()

    override val viewModel: ForgetPasswordViewModel by viewModels()

    @Inject
    lateinit var eventContract: UserManagementEventContract

    @Inject
    lateinit var navigator: NavigationCoordinator<UserManagementNavigatorEvents>

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentForgetPasswordBinding {
        // Inflates with the fragment's own layoutInflater instead of the passed inflater, and with
        // attachToParent false so the fragment machinery adds the view itself.
        return FragmentForgetPasswordBinding.inflate(layoutInflater, container,false)
    }

    override fun setup(savedInstanceState: Bundle?) {
        // Effect collection is set up first, before the page update and the view event are sent.
        initObservations()
        mBaseViewModel.updateCurrentPage(UserManagementScreen.FORGET_PASSWORD)
        eventContract.onEvent("Forgot_Password_View")
    }

    override fun initViews() {
        binding.toolBarBlur.setRoundOutlineRadiusBinding(resources.getDimension(com.cysalor.user_management.R.dimen.dimen_5dp))
    }

    override fun initListener() {
        binding.pbContinue.onSingleClick {
            // The event is logged before the intent, so it is sent even if the request later
            // fails; the verification code result arrives later as an effect, not as a return
            // value.
            eventContract.onEvent("Forgot_Password_Continue")
            updateIntent(ForgetPasswordIntents.GetEmailVerificationCode)
        }
        binding.edtEmail.onTextChanged {
            // Every text change sends the whole current text, so the view model holds the latest
            // email by the time Continue is pressed.
            updateIntent(ForgetPasswordIntents.UpdateEmail(it))
        }
    }

    private fun initObservations() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels the handling of an earlier effect if a newer one arrives
            // before that handling finishes.
            viewModel.forgetPasswordEffects.collectLatest {
                renderEffects(it)
            }
        }
    }

    internal fun renderEffects(it: ForgetPasswordEffects) {
        when(it){
            is ForgetPasswordEffects.NavigateToEmailVerificationScreen -> navigateToEmailVerificationScreen(
                it.email,
                it.expireDate
            )
        }
    }

    override fun render(ui: UIModel<ForgetPasswordDataUIModel>) {
        // Button progress follows the loading flag of every rendered model, so it stops when a
        // model with loading false arrives.
        binding.pbContinue.startProgress(ui.loading)
        handleError(ui)
        handleUIData(ui)
    }

    private fun handleUIData(uiModel: UIModel<ForgetPasswordDataUIModel>) {
        val data = uiModel.data
        // The button's enabled state comes only from the model's data, not from the error or
        // loading fields.
        binding.pbContinue.enableBtn(data.isContinueButtonEnable)
    }

    private fun handleError(uiModel: UIModel<ForgetPasswordDataUIModel>) {
        val errorMessage = uiModel.errorMessage
        // errorMessage is a string resource id passed to getString; when it is null the view is
        // hidden and its old text is left in place.
        binding.tvError.visible(errorMessage != null)
        errorMessage?.let {
            binding.tvError.text = getString(it)
        }
    }

    private fun navigateToEmailVerificationScreen(email: String,expireDate: String){
        // The fixed source tag travels with the email and expiry date in the parameter handed to
        // the verification screen.
        val data = VerifySourceParam("FORGOT_SOURCE",email,expireDate)
        navigator.onEvent(UserManagementNavigatorEvents.OpenEmailVerificationScreenFromForgetPassword(data))
    }

    private fun updateIntent(intent: ForgetPasswordIntents) {
        // Work started by an intent runs in the view lifecycle scope, so it is tied to the view,
        // not to the whole fragment.
        viewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }
}
