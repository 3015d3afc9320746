/*
 * Runs the screen where the user enters a phone number with its country and asks for a one-time
 * code. Listeners turn text edits, button taps and picked countries into intents for the view
 * model, each sent with lifecycleScope. render redraws the field, the continue button and the
 * error text from each UIModel. The coordinator opens the country picker, and the chosen country
 * comes back through the back stack entry's saved state under "selected_country". A one-off
 * OpenVerificationScreen effect becomes a coordinator event that carries the number and a
 * duration.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.visible
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R
import com.cysalor.user_settings.databinding.FragmentPhoneNumberProvidingBinding
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents
import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.PhoneNumberProvidingDataUiModel
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.PhoneNumberProvidingDataUiState
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.PhoneNumberProvidingEffects
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel.PhoneNumberProvidingIntent
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.viewmodel.PhoneNumberProvidingViewModel
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationParam
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PhoneNumberProvidingFragment :
    Hilt_PhoneNumberProvidingFragment<FragmentPhoneNumberProvidingBinding, PhoneNumberProvidingIntent, UIState<PhoneNumberProvidingDataUiState>, UIModel<PhoneNumberProvidingDataUiModel>, PhoneNumberProvidingViewModel>() {

    override val viewModel by viewModels<PhoneNumberProvidingViewModel>()

    @Inject
    lateinit var phoneVerificationCoordinator: NavigationCoordinator<PhoneVerificationNavigatorEvents>

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhoneNumberProvidingBinding =
        FragmentPhoneNumberProvidingBinding.inflate(inflater, container, false)

    /**
     * This field belongs to the fragment, not its view, so it keeps its value when the view is
     * rebuilt. initViews therefore sets the default country only once per fragment instance, and a
     * country the user already chose is not reset.
     */
    private var isInitialized:Boolean =false

    override fun initListener() {
        // Each change sends the number together with the country the view currently holds.
        binding.vPhoneNumber.onPhoneNumberChangeListener = { phoneNumber, country ->
            viewModel.updateIntent(
                PhoneNumberProvidingIntent.OnPhoneNumberChanged(
                    phoneNumber,
                    country
                ), scope = lifecycleScope
            )
        }

        binding.vPhoneNumber.onFlagClickListener = {
            phoneVerificationCoordinator.onEvent(PhoneVerificationNavigatorEvents.OpenCountriesSelectionScreen)
        }

        // Navigation after a tap is not done here; it arrives later as an effect that
        // renderEffects handles.
        binding.btnPhoneNumberProvidingContinue.onSingleClick {
            viewModel.updateIntent(PhoneNumberProvidingIntent.RequestOtp, scope = lifecycleScope)
        }
    }

    override fun initViews() {
        if (!isInitialized) {
            isInitialized = true
            binding.vPhoneNumber.initDefaultCountry()
        }
        // The button starts disabled on every view setup and stays that way until render reports a
        // valid number.
        enableProgressButton(false)
    }

    override fun render(
        ui: UIModel<PhoneNumberProvidingDataUiModel>
    ) {

        binding.btnPhoneNumberProvidingContinue.startProgress(ui.loading)
        enableProgressButton(ui.data.isValidPhoneNumber)

        ui.data.countryUiModel?.let {
            binding.vPhoneNumber.setCountry(it)
        }

        // The number is written back into the field only when the model sets
        // shouldUpdatePhoneNumber, so ordinary renders leave the typed text as it is.
        if (ui.data.shouldUpdatePhoneNumber) {
            binding.vPhoneNumber.updatePhoneNumber(ui.data.phoneNumber)
        }

        // errorMessage is a string resource id: a null id hides the label, and a non-null id is
        // resolved with getString and shown.
        binding.tvError.visible(ui.errorMessage != null)
        ui.errorMessage?.let {
            binding.tvError.text = getString(it)
        }
    }

    override fun setup(savedInstanceState: Bundle?) {
        initObservations()
    }

    /**
     * The two branches differ only in the enableBtn flag, the background drawable and the text
     * colour. requireActivity throws if the fragment is not attached.
     */
    private fun enableProgressButton(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnPhoneNumberProvidingContinue.apply {
                enableBtn(true)
                setProgressButtonBackgroundResource(R.drawable.bg_phone_verification_enabled_button)
                setTextColor(
                    requireActivity().getResColor(
                        R.color.color_phone_verification_progress_button_text_active
                    )
                )
            }
        } else {
            binding.btnPhoneNumberProvidingContinue.apply {
                enableBtn(false)
                setProgressButtonBackgroundResource(R.drawable.bg_phone_verification_disabled_button)
                setTextColor(
                    requireActivity().getResColor(
                        R.color.color_phone_verification_progress_button_text_inactive
                    )
                )
            }
        }
    }

    /**
     * The LiveData is observed with viewLifecycleOwner, so the observer goes away with the view.
     * When there is no current back stack entry, nothing is observed.
     */
    private fun initObservations() {
        // Country picked on the countries selection screen is handed back through the saved state
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<CountryUiModel>("selected_country")
            ?.observe(
                viewLifecycleOwner
            ) {
                viewModel.updateIntent(
                    PhoneNumberProvidingIntent.OnCountrySelected(it),
                    scope = lifecycleScope
                )
            }

        // Collection pauses while the view lifecycle is below STARTED. collectLatest cancels any
        // unfinished handling of an earlier effect when a new one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collectLatest {
                renderEffects(it)
            }
        }
    }

    /**
     * Only OpenVerificationScreen is acted on; any other effect is ignored.
     */
    private fun renderEffects(effect: PhoneNumberProvidingEffects) {
        if (effect is PhoneNumberProvidingEffects.OpenVerificationScreen)
            phoneVerificationCoordinator.onEvent(
                PhoneVerificationNavigatorEvents.OpenPhoneVerificationScreen(
                    OtpVerificationParam(effect.phoneNumber, effect.duration)
                )
            )
    }

}
