/*
 * Runs the phone verification screen, where the user types a one-time code, asks to resend it and
 * continues or goes back. Input is turned into OtpVerificationIntent values and sent to
 * OtpVerificationViewModel along with lifecycleScope. Results return as UIModel objects that
 * render applies to the views. Back presses and a finished verification are passed to the injected
 * navigation coordinator as PhoneVerificationNavigatorEvents, so this fragment never navigates by
 * itself.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.setEnable
import com.cysalor.core.extension.visible
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R
import com.cysalor.user_settings.databinding.FragmentPhoneVerificationBinding
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationDataUiModel
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationDataUiState
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationIntent
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.viewmodel.OtpVerificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The base class type parameters bind this screen's view binding, intent type, UI state, UI model
 * and view model together.
 */
@AndroidEntryPoint
class PhoneVerificationFragment :
    Hilt_PhoneVerificationFragment<
        FragmentPhoneVerificationBinding,
        OtpVerificationIntent,
        UIState<OtpVerificationDataUiState>,
        UIModel<OtpVerificationDataUiModel>,
        OtpVerificationViewModel,
        >() {
    /**
     * Injected, and used for exactly two events: back press and finished verification.
     */
    @Inject
    lateinit var phoneVerificationCoordinator: NavigationCoordinator<PhoneVerificationNavigatorEvents>
    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation.
     */
    override val viewModel: OtpVerificationViewModel by viewModels()

    /**
     * Passes false for attachToParent because the fragment adds the returned root view to the
     * container itself.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) = FragmentPhoneVerificationBinding.inflate(inflater, container, false)

    override fun setup(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        binding.ivBack.onSingleClick {
            phoneVerificationCoordinator.onEvent(PhoneVerificationNavigatorEvents.OnPhoneVerificationBackPress)
        }
        binding.btnContinue.onSingleClick {
            // The code is read from the fields at click time; the verification result comes back
            // later through render.
            viewModel.updateIntent(OtpVerificationIntent.VerifyOtp(binding.verificationView.getCodeFromFields()), lifecycleScope)
        }

        // Completion is routed through the view model instead of enabling the button here, so the
        // rendered model stays the one source of the button state.
        binding.verificationView.setFieldsCompleted { isCompleted ->
            viewModel.updateIntent(OtpVerificationIntent.IsContinueButtonEnabled(isCompleted), lifecycleScope)
        }

        binding.tvResend.onSingleClick {
            viewModel.updateIntent(OtpVerificationIntent.Resend, lifecycleScope)
        }
    }

    override fun initViews() {
        // The continue button starts disabled until a rendered model says otherwise.
        enableProgressButton(false)
    }

    /**
     * Runs for each emitted model and reapplies every widget, so the view always matches the
     * latest model.
     */
    override fun render(ui: UIModel<OtpVerificationDataUiModel>) {
        binding.btnContinue.startProgress(ui.loading)
        enableProgressButton(ui.data.isContinueButtonEnabled)
        finishPhoneVerification(ui.data.isPhoneNumberVerified)
        handleError(ui.errorMessage)
        // A null duration leaves the timer text as it was.
        ui.data.duration?.let {
            binding.tvTimerPhoneVerification.text = it
        }
        enableResend(ui.data.isResendEnabled)
    }

    /**
     * Sends the finish event on every render whose model has the verified flag set.
     */
    private fun finishPhoneVerification(shouldFinishPhoneVerification: Boolean) {
        if (shouldFinishPhoneVerification) {
            phoneVerificationCoordinator.onEvent(PhoneVerificationNavigatorEvents.FinishPhoneVerification)
        }
    }

    private fun enableResend(isResendEnabled: Boolean) {
        binding.tvResend.setEnable(isResendEnabled)
        if (isResendEnabled) {
            binding.tvResend.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_phone_verification_resend))
        } else {
            binding.tvResend.setTextColor(ContextCompat.getColor(requireContext(), R.color.spanish_gray))
        }
    }

    /**
     * A null id hides the error view; otherwise the string resource id is resolved and shown.
     */
    private fun handleError(errorMsg: Int?) {
        binding.layoutError.tvError.visible(errorMsg != null)
        errorMsg?.let {
            binding.layoutError.tvError.text = getString(it)
        }
    }

    /**
     * Both branches set the enabled state, background and text colour together, so the button
     * never shows a mix of the two looks.
     */
    private fun enableProgressButton(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnContinue.enableBtn(true)
            binding.btnContinue.setProgressButtonBackgroundResource(R.drawable.bg_phone_verification_enabled_button)
            binding.btnContinue.setTextColor(
                requireActivity().getResColor(
                    R.color.color_phone_verification_progress_button_text_active,
                ),
            )
        } else {
            binding.btnContinue.enableBtn(false)
            binding.btnContinue.setProgressButtonBackgroundResource(R.drawable.bg_phone_verification_disabled_button)
            binding.btnContinue.setTextColor(
                requireActivity().getResColor(R.color.color_phone_verification_progress_button_text_inactive),
            )
        }
    }
}
