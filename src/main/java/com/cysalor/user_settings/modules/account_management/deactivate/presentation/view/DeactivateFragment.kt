/*
 * Runs the account deactivation screen on a Hilt-generated base class that handles the shared
 * account-management parts. setup starts two collectors tied to the view lifecycle, fills the
 * shared screen with deactivation texts and an icon, and sets the starting intent. A success
 * effect from the deactivation view model is passed to the contract. A back event from the
 * settings view model for this screen sets the back intent and then asks the navigator to go back.
 */
package com.cysalor.user_settings.modules.account_management.deactivate.presentation.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.user_settings.R
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.AccountManagementIntents
import com.cysalor.user_settings.modules.account_management.deactivate.presentation.uimodel.DeactivateEffects
import com.cysalor.user_settings.modules.account_management.deactivate.presentation.viewmodel.DeactivateViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class DeactivateFragment :
    Hilt_DeactivateFragment<DeactivateViewModel>() {

    override val viewModel: DeactivateViewModel by viewModels()

    override fun setup(savedInstanceState: Bundle?) {
        initObservations()
        updateCurrentAccountManagementScreen(UserSettingsScreens.DEACTIVATE)
        updateDescription(R.string.msg_deactivate_account)
        updateSubmitText(R.string.label_deactivate_account)
        setActionDrawable(R.drawable.ic_deactivate)
        updateIntent(AccountManagementIntents.ViewUserManagement)
    }

    private fun initObservations() {
        // launchWhenStarted pauses collection while the view is below STARTED, so effects are only
        // handled while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // With collectLatest, a new effect cancels the handling of the previous one if it has
            // not finished.
            viewModel.effects.collectLatest { effect ->
                renderEffects(effect)
            }
        }
        // Back navigation reported for this screen leaves the user management flow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only DEACTIVATE passes the filter, so back events meant for other settings screens
            // are ignored here.
            userSettingsViewModel.effects.filter { it == UserSettingsScreens.DEACTIVATE }
                .collectLatest {
                    // The back intent is set before navigating, while the fragment is still
                    // attached.
                    updateIntent(AccountManagementIntents.BackFromUserManagement)
                    navigator.onEvent(UserSettingsNavigatorEvents.BackPressed)
                }
        }
    }

    override fun confirmAccountManagementConfirmation() {
        // The dialog title reuses the same label shown on the submit button.
        confirmAccountManagementConfirmation(
            title = getString(R.string.label_deactivate_account),
            message = getString(R.string.label_deactivate_my_account_alert_msg),
            positiveText = getString(R.string.label_deactivate),
            negativeText = getString(R.string.label_cancel)
        )
    }

    override fun initSuccessAlertDialog() {
        initSuccessAlertDialog(
            title = getString(R.string.label_update_success_title),
            message = getString(R.string.msg_deactivated_account_message),
            positiveText = getString(R.string.label_ok)
        )
    }

    private fun renderEffects(effect: DeactivateEffects) {
        when (effect) {
            is DeactivateEffects.OnDeactivateCompletedSuccessfully -> onDeactivateCompletedSuccessfully()
        }
    }

    private fun onDeactivateCompletedSuccessfully() {
        // The contract decides what follows a successful deactivation, so this fragment does no
        // navigation of its own here.
        contract.onDeactivateCompletedSuccessfully()
    }
}
