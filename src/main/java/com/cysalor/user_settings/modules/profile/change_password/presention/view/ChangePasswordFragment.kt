/*
 * Shows a change-password screen that sends each edit of the current, new and confirm fields to
 * ChangePasswordViewModel as an intent, and sends a ChangePassword intent when Save is tapped.
 * Each UIModel the view model emits passes through render, which draws the loading state, the
 * inline error, the save button and any success, error or back-confirmation dialog. A second view
 * model, UserSettingsViewModel, is told which settings screen is showing. Effects from it are
 * filtered and turned into a Back intent for this screen. A ChangePasswordEffects.Back effect,
 * handled in renderEffects, is passed to the navigator as BackPressed.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.hideKeyboard
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.onTextChanged
import com.cysalor.core.extension.setEnable
import com.cysalor.core.extension.visible
import com.cysalor.customviews.showLoading
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R
import com.cysalor.user_settings.core.extensions.showAlertWithPositiveButton
import com.cysalor.user_settings.core.extensions.showBackConfirmation
import com.cysalor.user_settings.core.extensions.showErrorAlertDialog
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import com.cysalor.user_settings.core.presentation.uimodel.SaveButtonSettingsUIModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsIntents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import com.cysalor.user_settings.core.presentation.viewmodel.UserSettingsViewModel
import com.cysalor.user_settings.databinding.FragmentChangePasswordBinding
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordDataUIModel
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordDataUIState
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordEffects
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordIntents
import com.cysalor.user_settings.modules.profile.change_password.presention.viewmodel.ChangePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<FragmentChangePasswordBinding, ChangePasswordIntents,
            UIState<ChangePasswordDataUIState>, UIModel<ChangePasswordDataUIModel>,
            ChangePasswordViewModel>() {

    /**
     * Injected by Hilt, so it is set before any lifecycle callback runs. It is used only to send
     * BackPressed.
     */
    @Inject
    lateinit var navigator: NavigationCoordinator<UserSettingsNavigatorEvents>

    override val viewModel: ChangePasswordViewModel by ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure(this).let { ownerProducer ->
        createViewModelLazy(
            ChangePasswordViewModel::class,
            ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer),
            factoryProducer = ChangePasswordFragmentSpecialInlinedViewModelsDefaultClosure3(ownerProducer, this)
        )
    }

    private val userSettingsViewModel: UserSettingsViewModel by createViewModelLazy(
        UserSettingsViewModel::class,
        ChangePasswordFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        factoryProducer = ChangePasswordFragmentSpecialInlinedActivityViewModelsDefaultClosure2(this)
    )

    /**
     * Inflates with the fragment's own layoutInflater. The inflater and container passed in are
     * not used.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentChangePasswordBinding {
        return FragmentChangePasswordBinding.inflate(layoutInflater)
    }

    override fun initViews() {
    }

    /**
     * Both intents go out through viewLifecycleOwner.lifecycleScope, so this must run after the
     * view exists. They are sent before the effect collectors start, so any effect emitted before
     * initObservations runs is not collected here.
     */
    override fun setup(savedInstanceState: Bundle?) {
        updateIntent(ChangePasswordIntents.ViewChangePassword)
        updateIntent(UserSettingsIntents.UpdateCurrentUserSettingsScreen(UserSettingsScreens.CHANGE_PASSWORD))
        initObservations()
    }

    /**
     * Each keystroke sends the field's full current text, not a delta. These three calls use the
     * fragment's lifecycleScope rather than the view's.
     */
    override fun initListener() {
        binding.etCurrentPassword.onTextChanged {
            viewModel.updateIntent(ChangePasswordIntents.SetCurrentPassword(it), lifecycleScope)
        }

        binding.etNewPassword.onTextChanged {
            viewModel.updateIntent(ChangePasswordIntents.SetNewPassword(it), lifecycleScope)
        }

        binding.etConfirmPassword.onTextChanged {
            viewModel.updateIntent(ChangePasswordIntents.SetConfirmPassword(it), lifecycleScope)
        }

        binding.clContainer.onClick {
            requireActivity().hideKeyboard()
        }

        // onSingleClick is used so that a fast double tap on Save does not send ChangePassword
        // twice.
        binding.tvSave.onSingleClick {
            updateIntent(ChangePasswordIntents.ChangePassword)
        }
    }

    private fun initObservations() {
        // launchWhenStarted suspends collection while the view is below STARTED. collectLatest
        // cancels a handler that is still running when a newer effect arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ChangePasswordFragmentInitObservationsInvokeSuspendInlinedFilterClosure1x1(userSettingsViewModel.effects)
                .collectLatest {
                    updateIntent(ChangePasswordIntents.Back)
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collectLatest(ChangePasswordFragmentInitObservationsClosure2x1(this@ChangePasswordFragment))
        }
    }


    /**
     * Every flag is checked again on each emission. If a later UIModel still has updateSuccess or
     * showBackConfirmation set, the matching dialog is shown again.
     */
    override fun render(ui: UIModel<ChangePasswordDataUIModel>) {
        binding.svChangePassword.showLoading(ui.loading)

        handleError(ui)

        // On success, the dialog's positive button navigates back directly through the navigator,
        // not through an intent.
        if (ui.data.updateSuccess) {
            initSuccessAlertDialog()
        }

        if (ui.data.showBackConfirmation) {
            showBackConfirmationDialog()
        }

        // A null dialogError shows nothing. A non-null one opens a dialog whose dismissal sends
        // DismissErrorDialog.
        ui.data.dialogError?.let {
            initErrorAlertDialog(it)
        }

        renderButton(ui.data.saveButtonActionUI)
    }

    internal fun renderEffects(effects: ChangePasswordEffects) {
        when (effects) {
            is ChangePasswordEffects.Back -> {
                navigator.onEvent(UserSettingsNavigatorEvents.BackPressed)
            }
        }
    }

    /**
     * Enabled state, text colour and background all come from the model. For example, a disabled
     * model can carry a grey colour resource and a matching background drawable.
     */
    private fun renderButton(saveButton: SaveButtonSettingsUIModel) {
        binding.tvSave.setEnable(saveButton.isEnable)
        binding.tvSave.setTextColor(requireContext().getResColor(saveButton.textColor))
        binding.tvSave.setBackgroundResource(saveButton.imgRes)
    }

    /**
     * Returns null when the model has no error message, after hiding tvError. Otherwise it shows
     * tvError, sets its text from the string resource id, and returns Unit. The caller ignores the
     * result.
     */
    private fun handleError(uiModel: UIModel<ChangePasswordDataUIModel>): Unit? {
        val errorMessage = uiModel.errorMessage
        binding.tvError.visible(errorMessage != null)
        return errorMessage?.let {
            binding.tvError.text = getString(it)
        }
    }

    private fun initErrorAlertDialog(errorUiModel: UserSettingsErrorUiModel) {

        requireActivity().showErrorAlertDialog(errorUiModel) {
            updateIntent(ChangePasswordIntents.DismissErrorDialog)
        }
    }

    private fun initSuccessAlertDialog() {
        requireActivity().showAlertWithPositiveButton {
            navigator.onEvent(UserSettingsNavigatorEvents.BackPressed)
        }
    }


    /**
     * Either button dismisses the dialog first and then sends ConfirmBack or CancelBack. The view
     * model decides what happens next.
     */
    private fun showBackConfirmationDialog() {
        requireActivity().showBackConfirmation(
            title = R.string.label_change_password,
            positiveButtonListener = {
                it.dismiss()
                updateIntent(ChangePasswordIntents.ConfirmBack)
            },
            negativeButtonListener = {
                it.dismiss()
                updateIntent(ChangePasswordIntents.CancelBack)
            }
        )
    }

    /**
     * Overload resolution by argument type picks the target. UserSettingsIntents go to the shared
     * UserSettingsViewModel, and ChangePasswordIntents go to the screen's own view model. Both use
     * the view's lifecycle scope, so they must only be called while the view exists.
     */
    private fun updateIntent(intent: UserSettingsIntents) {
        userSettingsViewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }

    internal fun updateIntent(intent: ChangePasswordIntents) {
        viewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }

}
