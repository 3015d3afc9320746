/*
 * Runs the account management screen as a fragment inside the shared user settings flow. On view
 * creation it wires click handlers and starts watching the activity-wide settings effects. It then
 * sends a view intent to its own view model and marks this screen as current in the shared one.
 * Deactivate and delete taps each send an intent, then ask the navigator for the matching screen,
 * and a back effect aimed here sends Back plus a back-press event.
 */
package com.cysalor.user_settings.modules.account_management.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.onSingleClick
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsIntents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import com.cysalor.user_settings.core.presentation.viewmodel.UserSettingsViewModel
import com.cysalor.user_settings.databinding.FragmentAccountManagementBinding
import com.cysalor.user_settings.modules.account_management.core.presentation.uimodel.AccountManagementIntents
import com.cysalor.user_settings.modules.account_management.core.presentation.viewmodel.AccountManagementViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
internal class AccountManagementFragment :
    Hilt_AccountManagementFragment<FragmentAccountManagementBinding>() {

    @Inject
    lateinit var navigator: NavigationCoordinator<UserSettingsNavigatorEvents>

    private val viewModel by viewModels<AccountManagementViewModel>()
    /**
     * Scoped to the host activity, so this instance is shared with other screens in that activity,
     * while viewModel above lives only as long as this fragment.
     */
    private val userSettingsViewModel by activityViewModels<UserSettingsViewModel>()

    override fun onBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAccountManagementBinding {
        return FragmentAccountManagementBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniViews()
        initListener()
        initObservations()
        updateIntent(AccountManagementIntents.ViewAccountManagement)
        updateIntent(UserSettingsIntents.UpdateCurrentUserSettingsScreen(UserSettingsScreens.ACCOUNT_MANAGEMENT))
    }

    private fun initListener() {
        // Each handler records the intent first and only then navigates, so the view model hears
        // of the action before the next screen opens.
        binding.layoutDeactivateUser.onSingleClick {
            updateIntent(AccountManagementIntents.Deactivate)
            navigator.onEvent(UserSettingsNavigatorEvents.OpenDeactivateScreen)
        }

        binding.layoutDeleteUser.onSingleClick {
            updateIntent(AccountManagementIntents.Delete)
            navigator.onEvent(UserSettingsNavigatorEvents.OpenDeleteScreen)
        }
    }

    private fun initObservations() {
        // Collection suspends while the view is below STARTED and ends when the view lifecycle is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            userSettingsViewModel.effects.filter {
                // Only effects naming this screen pass, so effects for other settings screens are
                // ignored here.
                it == UserSettingsScreens.ACCOUNT_MANAGEMENT
            }.collectLatest {
                updateIntent(AccountManagementIntents.Back)
                navigator.onEvent(UserSettingsNavigatorEvents.BackPressed)
            }
        }
    }

    private fun updateIntent(event: AccountManagementIntents) {
        // The scope handed over is the view's lifecycle scope, cancelled when this fragment's view
        // is destroyed.
        viewModel.updateIntent(event, viewLifecycleOwner.lifecycleScope)
    }

    private fun updateIntent(event: UserSettingsIntents) {
        userSettingsViewModel.updateIntent(event, viewLifecycleOwner.lifecycleScope)
    }

    private fun iniViews() {
    }
}
