/*
 * Configures a shared account-management screen for deleting the user's account, and reacts to two
 * effect streams. setup starts both observations, then sets the screen marker, description, submit
 * text, drawable and the ViewUserManagement intent. Effects from this fragment's own view model go
 * through renderEffects, which reports a completed deletion to contract. Effects from
 * userSettingsViewModel that equal DELETE send BackFromUserManagement and then a BackPressed
 * navigator event.
 */
package com.cysalor.user_settings.modules.account_management.delete.presentation.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.AccountManagementIntents
import com.cysalor.user_settings.modules.account_management.delete.presentation.uimodel.DeleteUserEffects
import com.cysalor.user_settings.modules.account_management.delete.presentation.viewmodel.DeleteUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
internal class DeleteUserFragment : Hilt_DeleteUserFragment<DeleteUserViewModel>() {

    /**
     * viewModels() scopes this instance to the fragment, creating it lazily on first access and
     * keeping it across configuration changes.
     */
    override val viewModel: DeleteUserViewModel by viewModels()

    override fun setup(savedInstanceState: Bundle?) {
        initObservations()

        updateCurrentAccountManagementScreen(UserSettingsScreens.DELETE)
        updateDescription(com.cysalor.user_settings.R.string.msg_delete_account)
        updateSubmitText(com.cysalor.user_settings.R.string.label_delete_account)
        setActionDrawable(com.cysalor.user_settings.R.drawable.ic_delete_account)
        updateIntent(AccountManagementIntents.ViewUserManagement)
    }


    private fun initObservations() {
        // Both collectors run in the view lifecycle's scope, so they are cancelled with the view
        // and suspended while it is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an earlier effect if a newer one arrives before it
            // finishes.
            viewModel.effects.collectLatest {
                renderEffects(it)
            }
        }

        // Leave the delete screen when the settings host reports it as the current screen
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            userSettingsViewModel.effects
                .filter { it == UserSettingsScreens.DELETE }
                .collectLatest {
                    updateIntent(AccountManagementIntents.BackFromUserManagement)
                    navigator.onEvent(UserSettingsNavigatorEvents.BackPressed)
                }
        }
    }

    /**
     * Supplies the delete-specific title, alert message and button labels to the four-argument
     * overload.
     */
    override fun confirmAccountManagementConfirmation() {
        val title = getString(com.cysalor.user_settings.R.string.label_delete_account)
        val message = getString(com.cysalor.user_settings.R.string.label_delete_my_account_alert_msg)
        val positiveButton = getString(com.cysalor.user_settings.R.string.label_delete)
        val negativeButton = getString(com.cysalor.user_settings.R.string.label_cancel)
        confirmAccountManagementConfirmation(title, message, positiveButton, negativeButton)
    }

    private fun renderEffects(effect: DeleteUserEffects) {
        when (effect) {
            is DeleteUserEffects.OnDeleteUserCompletedSuccessfully -> onDeleteUserCompletedSuccessfully()
        }
    }

    private fun onDeleteUserCompletedSuccessfully() {
        contract.onDeleteCompletedSuccessfully()
    }

    override fun initSuccessAlertDialog() {
    }

}
