/*
 * Shows a centred marketing-consent dialog whose buttons send intents to MarketConsentViewModel.
 * On setup it reports that it opened, then starts collecting the view model's effect flow. "No
 * thanks" closes only once the view model answers with an effect, while "sign me up" dispatches
 * its intent and closes at once. The width depends on whether the activity runs on a tablet, and
 * the height wraps the content.
 */
package com.cysalor.user_settings.modules.market_consent.presentation.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.cysalor.core.extension.px
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.screenWidth
import com.cysalor.core.extension.visible
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R
import com.cysalor.user_settings.databinding.MarketConsentDialogBinding
import com.cysalor.user_settings.modules.market_consent.presentation.uimodel.MarketConsentEffects
import com.cysalor.user_settings.modules.market_consent.presentation.uimodel.MarketConsentIntent
import com.cysalor.user_settings.modules.market_consent.presentation.viewmodel.MarketConsentViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MarketConsentDialog :
    Hilt_MarketConsentDialog<MarketConsentDialogBinding, MarketConsentIntent, UIState<Boolean>, UIModel<Boolean>, MarketConsentViewModel>() {

    private val height by lazy { ViewGroup.LayoutParams.WRAP_CONTENT }
    /**
     * Computed once on first use, so an attached activity is needed at that point. Tablets get 55%
     * of the screen width (1000 → 1000 − 450 = 550). Other devices get the full width less 30.px.
     */
    private val width by lazy {
        if (requireActivity().isTablet()) {
            requireActivity().screenWidth() - (requireActivity().screenWidth() * 0.45).toInt()
        } else {
            requireActivity().screenWidth() - 30.px
        }
    }
    override fun getDialogHeight(): Int = height
    override fun getDialogWidth(): Int = width
    override fun getDialogGravity(): Int = Gravity.CENTER

    override val viewModel by viewModels<MarketConsentViewModel>()

    override fun isTablet(): Boolean = requireActivity().isTablet()


    /**
     * The !! makes a missing drawable throw instead of yielding a null background.
     */
    override fun getDialogBackground(): Drawable =
        requireContext().getResDrawable(R.drawable.bg_market_consent)!!

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): MarketConsentDialogBinding =
        MarketConsentDialogBinding.inflate(inflater, container, false)

    /**
     * The dialog opens with the sign-up button in its enabled look.
     */
    override fun initViews() {
        enableProgressButton(true)
    }

    override fun initListener() {
        // No dismiss here; the dialog closes only when the view model sends back the
        // OnNoThanksClicked effect.
        binding.btnNoThanks.onSingleClick {
            viewModel.updateIntent(MarketConsentIntent.OnNoThanksClicked, lifecycleScope)
        }
        binding.btnSignMeUp.onSingleClick {
            // The dialog closes right after dispatching, without waiting for any effect or result
            // from the view model.
            viewModel.updateIntent(MarketConsentIntent.OnSignMeUpClicked, lifecycleScope)
            dismiss()
        }
    }

    override fun setup(savedInstanceState: Bundle?) {
        viewModel.updateIntent(MarketConsentIntent.OnMarketConsentDialogOpened, lifecycleScope)
        renderEffects()
    }

    override fun render(ui: UIModel<Boolean>) {
    }

    private fun renderEffects(){
        // Collection pauses while the dialog is below STARTED and resumes afterwards.
        // collectLatest cancels handling of an older effect when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.marketConsentEffects.collectLatest { effects ->
                when (effects) {
                    is MarketConsentEffects.OnNoThanksClicked -> {
                        dismiss()
                    }
                }
            }
        }
    }

    private fun showError(errorMsg: Int?) {
        binding.tvError.visible(errorMsg != null)
        errorMsg?.let { binding.tvError.text = getString(it) }
    }

    /**
     * Switches the enabled state, background drawable and text colour together, so the button's
     * look matches whether it accepts clicks.
     */
    private fun enableProgressButton(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnSignMeUp.enableBtn(true)
            binding.btnSignMeUp.setProgressButtonBackgroundResource(R.drawable.bg_market_consent_enabled_button)
            binding.btnSignMeUp.setTextColor(requireActivity().getResColor(R.color.color_market_consent_progress_button_text_active))
        } else {
            binding.btnSignMeUp.enableBtn(false)
            binding.btnSignMeUp.setProgressButtonBackgroundResource(R.drawable.bg_market_consent_disabled_button)
            binding.btnSignMeUp.setTextColor(requireActivity().getResColor(R.color.color_market_consent_progress_button_text_inactive))
        }
    }

    companion object {
        fun newInstance(): MarketConsentDialog = MarketConsentDialog()
    }
}
