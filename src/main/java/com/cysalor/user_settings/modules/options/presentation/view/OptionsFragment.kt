/*
 * Shows the user-settings options screen and turns its taps into navigation events,
 * result-contract calls or intents for two view models. setup requests the user data, starts
 * effect collection, sends ViewOptions and tells the activity-scoped settings view model that the
 * options screen is current. State comes back through render, which draws the profile, language,
 * error dialog and sign-out prompt from the UIModel data. One-off effects, such as a finished
 * sign-out, go through renderEffects to the result contract. Sign-out is a loop: the button sends
 * ShowSignOutConfirmation, render opens the dialog, and the dialog's buttons send SignOut or
 * DismissSignOutConfirmation.
 */
package com.cysalor.user_settings.modules.options.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.visible
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R
import com.cysalor.user_settings.core.contract.managament.UserSettingsResultContract
import com.cysalor.user_settings.core.extensions.showAlertWithTwoButtons
import com.cysalor.user_settings.core.extensions.showErrorAlertDialog
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import com.cysalor.user_settings.core.presentation.uimodel.Profile
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsIntents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import com.cysalor.user_settings.core.presentation.viewmodel.UserSettingsViewModel
import com.cysalor.user_settings.databinding.FragmentOptionsBinding
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsDataUIModel
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsDataUIState
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsEffects
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsIntents
import com.cysalor.user_settings.modules.options.presentation.viewmodel.OptionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class OptionsFragment :
    Hilt_OptionsFragment<FragmentOptionsBinding, OptionsIntents, UIState<OptionsDataUIState>,
            UIModel<OptionsDataUIModel>, OptionsViewModel>() {

    /**
     * Receives the events that open the profile, language and account management screens.
     */
    @Inject
    lateinit var navigator: NavigationCoordinator<UserSettingsNavigatorEvents>

    /**
     * Handles what the navigator does not: configuration, payment history and the end of a
     * successful sign-out.
     */
    @Inject
    lateinit var contract: UserSettingsResultContract

    /**
     * Scoped to this fragment; every OptionsIntents goes here through updateIntent, and its
     * effects are collected in initObservations.
     */
    override val viewModel: OptionsViewModel by viewModels()

    // Shared with the hosting activity
    private val userSettingsViewModel: UserSettingsViewModel by activityViewModels()


    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentOptionsBinding {
        return FragmentOptionsBinding.inflate(inflater, container, false)
    }

    /**
     * GetUserData is sent before ViewOptions, then OPTIONS is marked as the current screen on the
     * shared view model. The effect collectors are launched before any of these intents are sent.
     */
    override fun setup(savedInstanceState: Bundle?) {
        getUserData()
        initObservations()
        updateIntent(OptionsIntents.ViewOptions)
        updateIntent(UserSettingsIntents.UpdateCurrentUserSettingsScreen(UserSettingsScreens.OPTIONS))
    }

    override fun initViews() {
    }

    /**
     * Sign-out does not act at once; it only asks for a confirmation through an intent.
     */
    override fun initListener() {
        binding.layoutUserProfile.onClick {
            navigator.onEvent(UserSettingsNavigatorEvents.OpenProfileScreen)
        }
        binding.layoutLanguage.onClick {
            navigator.onEvent(UserSettingsNavigatorEvents.OpenLanguageScreen)
        }
        binding.layoutConfigurations.onClick {
            contract.openConfiguration()
        }
        binding.layoutPaymentHistory.onClick {
            contract.openPaymentHistory()
        }
        binding.layoutAccountManagement.onClick {
            navigator.onEvent(UserSettingsNavigatorEvents.OpenAccountManagementScreen)
        }
        binding.btnSignOut.onClick {
            updateIntent(OptionsIntents.ShowSignOutConfirmation)
        }
    }

    /**
     * Each nullable field is applied only when it is set, so a null leaves the last shown value in
     * place. Loading and section visibility are applied on every call.
     */
    override fun render(ui: UIModel<OptionsDataUIModel>) {
        binding.layoutLoading.root.visible(ui.loading)
        ui.data.apply {
            // Dismissing the dialog reports back through DismissErrorDialog.
            dialogError?.let { dialogError -> initErrorAlertDialog(dialogError) }
            userData?.let { userData -> handleUserProfileLayout(userData) }
            language?.let { binding.layoutLanguage.setDescription(getString(it)) }
            // The dialog is opened on every render while this flag is true.
            if (showSignOutConfirmation) showSignOutConfirmation()
            binding.layoutPaymentHistory.visible(showPaymentHistorySection)
            binding.layoutConfigurations.visible(showConfigurationSection)
        }
    }

    private fun initErrorAlertDialog(errorUiModel: UserSettingsErrorUiModel) {
        requireActivity().showErrorAlertDialog(errorUiModel) {
            updateIntent(OptionsIntents.DismissErrorDialog)
        }
    }

    /**
     * The title shows the full name and the description shows the email.
     */
    private fun handleUserProfileLayout(profile: Profile) {
        with(binding.layoutUserProfile) {
            setTitle(profile.fullName)
            setDescription(profile.email)
        }
    }

    private fun initObservations() {
        // This collector is tied to the fragment's own lifecycle, not the view's, so it is not
        // cancelled when only the view is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.effects.collectLatest { renderEffects(it) }
        }
        // This collector is tied to the view lifecycle. The shared view model's effects are passed
        // through a wrapper and handed to a collector that holds this fragment, and collection
        // stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            OptionsFragmentInitObservationsInvokeSuspendInlinedFilterClosure2x1(userSettingsViewModel.effects)
                .collectLatest(OptionsFragmentInitObservationsClosure2x2(this@OptionsFragment))
        }
    }

    /**
     * Only OnSignOutCompletedSuccessfully is handled, and it hands control to the contract.
     */
    private fun renderEffects(effects: OptionsEffects) {
        when (effects) {
            is OptionsEffects.OnSignOutCompletedSuccessfully -> onSignOutCompletedSuccessfully()
        }
    }

    private fun onSignOutCompletedSuccessfully() {
        contract.onSignOutCompletedSuccessfully()
    }

    /**
     * The title and the positive button use the same sign-out label.
     */
    private fun showSignOutConfirmation() {
        requireActivity().showAlertWithTwoButtons(
            getString(R.string.label_sign_out),
            getString(R.string.label_sign_out_alert_msg),
            getString(R.string.label_sign_out),
            getString(R.string.label_cancel),
            positiveButtonListener = {
                updateIntent(OptionsIntents.SignOut)
            },
            negativeButtonListener = {
                updateIntent(OptionsIntents.DismissSignOutConfirmation)
            }
        )
    }

    private fun getUserData() {
        updateIntent(OptionsIntents.GetUserData)
    }

    /**
     * Both overloads pass the fragment's lifecycleScope. This one targets the fragment's view
     * model and is internal, so other code in the module can call it.
     */
    internal fun updateIntent(intent: OptionsIntents) {
        viewModel.updateIntent(intent, lifecycleScope)
    }

    /**
     * Sends UserSettingsIntents to the activity-scoped view model, so any state it changes is held
     * at activity scope.
     */
    private fun updateIntent(intent: UserSettingsIntents) {
        userSettingsViewModel.updateIntent(intent, lifecycleScope)
    }

}
