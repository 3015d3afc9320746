/*
 * Shared screen for account-management actions. Tapping its submit button asks the screen's view
 * model for a confirmation dialog. Render then shows the confirmation, success or error dialog as
 * the model's flags request. Subclasses supply the description, button text, icon and the two
 * abstract dialog hooks. Every dialog button reports the user's choice back as an intent.
 * Screen-change intents go to the activity-scoped settings view model rather than the fragment's
 * own one.
 */
package com.cysalor.user_settings.modules.account_management.base.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.setEnable
import com.cysalor.customviews.showLoading
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.view.CysalorFragment
import com.cysalor.user_settings.core.contract.managament.UserSettingsResultContract
import com.cysalor.user_settings.core.extensions.setDrawableStart
import com.cysalor.user_settings.core.extensions.showAlertWithTwoButtons
import com.cysalor.user_settings.core.extensions.showErrorAlertDialog
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsIntents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import com.cysalor.user_settings.core.presentation.viewmodel.UserSettingsViewModel
import com.cysalor.user_settings.databinding.FragmentBaseAccountManagementBinding
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.AccountManagementIntents
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.BaseAccountManagementDataUIModel
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.BaseAccountManagementDataUIState

import javax.inject.Inject

/**
 * VM is fixed to the intent, state and model types that render and the submit listener rely on.
 */
abstract class BaseAccountManagementFragment<VM : StateViewModel<AccountManagementIntents, UIState<BaseAccountManagementDataUIState>, UIModel<BaseAccountManagementDataUIModel>>> :
    CysalorFragment<FragmentBaseAccountManagementBinding, AccountManagementIntents, UIState<BaseAccountManagementDataUIState>, UIModel<BaseAccountManagementDataUIModel>, VM>() {

    @Inject
    lateinit var contract: UserSettingsResultContract

    @Inject
    lateinit var navigator: NavigationCoordinator<UserSettingsNavigatorEvents>

    /**
     * Scoped to the host activity, so fragments in the same activity share one instance and its
     * state outlives this fragment.
     */
    protected val userSettingsViewModel: UserSettingsViewModel by activityViewModels()
    /**
     * Inflates from the fragment's own layoutInflater without a parent container. The passed
     * inflater and container are not used.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBaseAccountManagementBinding.inflate(layoutInflater)

    override fun initViews() = Unit

    override fun initListener() {
        // A tap only requests the confirmation dialog. The process itself continues after
        // ConfirmContinueProcess is sent from that dialog.
        binding.tvSubmit.onSingleClick {
            updateIntent(AccountManagementIntents.ShowConfirmationDialog)
        }
    }

    /**
     * Runs for every emitted model, so a flag that stays true shows its dialog again on each
     * render.
     */
    override fun render(ui: UIModel<BaseAccountManagementDataUIModel>) {
        binding.tvSubmit.setEnable(ui.data.isButtonEnabled)
        showLoading(ui.loading)

        // The checks are independent, so one render can open the success, confirmation and error
        // dialogs together, in that order.
        if (ui.data.showProcessSuccessDialog) initSuccessAlertDialog()

        if (ui.data.isSubmitRequested) confirmAccountManagementConfirmation()

        ui.data.dialogError?.let(::initErrorAlertDialog)
    }

    /**
     * description is a string resource id, resolved through getString.
     */
    protected fun updateDescription(description: Int) {
        binding.tvDetails.text = getString(description)
    }

    protected fun updateSubmitText(@StringRes value: Int) {
        binding.tvSubmit.text = getString(value)
    }

    /**
     * Goes through the private overload to the activity-scoped settings view model.
     */
    protected fun updateCurrentAccountManagementScreen(currentScreen: UserSettingsScreens) {
        updateIntent(UserSettingsIntents.UpdateCurrentUserSettingsScreen(currentScreen))
    }

    private fun showLoading(isLoading: Boolean) {
        binding.svAccountManagement.showLoading(isLoading)
    }

    /**
     * Called from render whenever isSubmitRequested is true. The protected overload of the same
     * name builds the dialog from given texts.
     */
    abstract fun confirmAccountManagementConfirmation()

    /**
     * Closing the error alert sends DismissErrorDialog.
     */
    private fun initErrorAlertDialog(errorUiModel: UserSettingsErrorUiModel) {
        requireActivity().showErrorAlertDialog(errorUiModel) {
            updateIntent(
                AccountManagementIntents.DismissErrorDialog
            )
        }
    }

    abstract fun initSuccessAlertDialog()

    protected fun initSuccessAlertDialog(
        title: String,
        message: String,
        positiveText: String
    ) {
        // The positive button dismisses the dialog and then reports
        // OnProcessCompletedSuccessfully.
        requireActivity().createAlertWithPositiveButton(
            title = title,
            message = message,
            positiveText = positiveText,
            positiveButtonListener = {
                it.dismiss()
                updateIntent(AccountManagementIntents.OnProcessCompletedSuccessfully)
            }
        ).show()
    }

    protected fun confirmAccountManagementConfirmation(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String
    ) {
        // Positive sends ConfirmContinueProcess and negative sends DismissConfirmationDialog.
        requireActivity().showAlertWithTwoButtons(
            title = title,
            message = message,
            positiveText = positiveText,
            negativeText = negativeText,
            positiveButtonListener = {
                updateIntent(AccountManagementIntents.ConfirmContinueProcess)
            },
            negativeButtonListener = {
                updateIntent(AccountManagementIntents.DismissConfirmationDialog)
            }
        )
    }

    protected fun setActionDrawable(@DrawableRes icon: Int) {
        binding.tvSubmit.setDrawableStart(requireContext().getResDrawable(icon))
    }

    /**
     * Public entry for account-management intents, bound to the fragment's lifecycleScope.
     */
    fun updateIntent(intent: AccountManagementIntents) {
        viewModel.updateIntent(intent, lifecycleScope)
    }

    /**
     * Overload chosen by argument type. UserSettingsIntents go to the shared view model, not to
     * viewModel.
     */
    private fun updateIntent(intent: UserSettingsIntents) {
        userSettingsViewModel.updateIntent(intent, lifecycleScope)
    }
}
