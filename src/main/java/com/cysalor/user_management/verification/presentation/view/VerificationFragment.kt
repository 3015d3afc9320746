/*
 * Runs the email verification code screen. It registers the screen with an activity-scoped view
 * model, turns user actions into intents for EmailVerificationViewModel, and redraws the button,
 * timer, error text and resend dialog from each UIModel it renders. One-off effects arrive on a
 * separate flow and open the create-password screen with the source and email from the navigation
 * arguments. setup starts observing before it sends its first intent. Every render reads the
 * lateinit resend dialog, so that dialog must already be built.
 */
package com.cysalor.user_management.verification.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.hideKeyboard
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.setRoundOutlineRadiusBinding
import com.cysalor.core.extension.visible
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_management.R
import com.cysalor.user_management.core.contract.UserManagementEventContract
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents
import com.cysalor.user_management.core.presentation.uimodel.UserManagementScreen
import com.cysalor.user_management.core.presentation.viewmodel.UserManagementViewModel
import com.cysalor.user_management.databinding.FragmentVerificationBinding
import com.cysalor.user_management.verification.domain.entity.PasswordParam
import com.cysalor.user_management.verification.domain.entity.VerifyParam
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationDataUIModel
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationDataUIState
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationEffects
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationIntents
import com.cysalor.user_management.verification.presentation.viewmodel.EmailVerificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class VerificationFragment :
    Hilt_VerificationFragment<FragmentVerificationBinding, EmailVerificationIntents, UIState<EmailVerificationDataUIState>, UIModel<EmailVerificationDataUIModel>, EmailVerificationViewModel>() {

    override val viewModel: EmailVerificationViewModel by viewModels()
    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance and
     * sees the page update made in setup.
     */
    private val baseViewModel: UserManagementViewModel by activityViewModels()

    /**
     * Its param supplies the email, source and expiration date used in setup and in navigation.
     */
    private val args: VerificationFragmentArgs by navArgs()

    @Inject lateinit var navigator: NavigationCoordinator<UserManagementNavigatorEvents>

    @Inject lateinit var eventContract: UserManagementEventContract

    /**
     * Assigned only in initResendVerificationCodeSuccessDialog. Reading it earlier throws
     * UninitializedPropertyAccessException, and every render reads it.
     */
    private lateinit var resendVerificationCodeSuccessDialog: AlertDialog

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVerificationBinding {
        return FragmentVerificationBinding.inflate(layoutInflater, container, false)
    }

    override fun setup(savedInstanceState: Bundle?) {
        initObservations()
        baseViewModel.updateCurrentPage(UserManagementScreen.EMAIL_VERIFICATION,args.param.source)
        eventContract.onEvent("Verification_Code_View")
        // Seeds the view model with the email, the code currently in the fields (which may be
        // partial or empty here) and the expiration date.
        updateIntent(
            EmailVerificationIntents.UpdateVerifySourceParams(
                VerifyParam(
                    args.param.email, binding.verificationView.getCodeFromFields(),
                    args.param.expirationDate
                )
            )
        )
    }

    override fun initViews() {
        initResendVerificationCodeSuccessDialog()
        binding.toolBarBlur.setRoundOutlineRadiusBinding(resources.getDimension(R.dimen.dimen_5dp))
    }

    private fun initResendVerificationCodeSuccessDialog() {
        resendVerificationCodeSuccessDialog =
            requireActivity().createAlertWithPositiveButton(
                resources.getString(R.string.label_code_sent),
                getString(R.string.label_code_message), resources.getString(R.string.ok)
            ) {
                // Clears the show flag through an intent so the next render hides the dialog
                // rather than showing it again.
                updateIntent(EmailVerificationIntents.HideVerificationsResendCodeDialog)
            }
    }

    override fun initListener() {
        binding.tvResend.onSingleClick {
            eventContract.onEvent("Verification_Code_Resend")
            updateIntent(EmailVerificationIntents.ResendCode)
        }
        binding.btnContinue.onSingleClick {
            eventContract.onEvent("Verification_Code_Continue")
            // Closes the keyboard before verification starts.
            requireActivity().hideKeyboard()
            updateIntent(EmailVerificationIntents.VerifyCode)
        }
    }

    private fun initObservations() {
        // Collects only while the view lifecycle is at least STARTED and suspends otherwise.
        // collectLatest cancels an unfinished renderEffects call when a newer effect arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.emailVerificationEffects.collectLatest { renderEffects(it) }
        }
        // Each time the fields report a change in completion, sends the flag together with the
        // current code, so the button state and the stored code follow the input.
        binding.verificationView.setFieldsCompleted { isCompleted ->
            updateIntent(
                EmailVerificationIntents.ToggleEnableContinueButton(
                    isCompleted, binding.verificationView.getCodeFromFields(),
                )
            )
        }
    }

    internal fun renderEffects(effects: EmailVerificationEffects) {
        // NavigateToCreatePasswordScreen is the only effect handled here.
        when (effects) {
            is EmailVerificationEffects.NavigateToCreatePasswordScreen -> navigateToCreatePasswordScreen()
        }
    }

    override fun render(ui: UIModel<EmailVerificationDataUIModel>) {
        // The continue button shows progress while the model is loading.
        binding.btnContinue.startProgress(ui.loading)
        handleError(ui)
        handleUIData(ui)
    }

    private fun handleUIData(ui: UIModel<EmailVerificationDataUIModel>) {
        val data = ui.data
        binding.btnContinue.enableBtn(data.isContinueButtonEnable)
        binding.tvTimer.text = data.remainingTime
        binding.tvTimer.visible(data.isTimerVisible)
        toggleShowResendVerificationCodeSuccessDialog(data.showVerificationResendCodeDialog)
    }

    private fun handleError(ui: UIModel<EmailVerificationDataUIModel>) {
        val errorMessage = ui.errorMessage
        // The error text is visible exactly when errorMessage is non-null. The value is used as a
        // string resource id, so a null clears nothing but hides the view and keeps the old text.
        binding.tvError.visible(errorMessage != null)
        errorMessage?.let { binding.tvError.text = getString(errorMessage) }
    }

    private fun toggleShowResendVerificationCodeSuccessDialog(show: Boolean) {
        // Runs on every render. hide keeps the dialog instance so a later render can show it
        // again.
        if (show) resendVerificationCodeSuccessDialog.show() else resendVerificationCodeSuccessDialog.hide()
    }

    private fun navigateToCreatePasswordScreen() {
        navigator.onEvent(
            UserManagementNavigatorEvents.OpenCreatePasswordScreen(
                PasswordParam(
                    args.param.source,
                    args.param.email
                )
            )
        )
    }

    private fun updateIntent(intent: EmailVerificationIntents) {
        // Intent work runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed.
        viewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }

}
