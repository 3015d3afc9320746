/*
 * Runs the edit-profile screen. Field edits, taps and keyboard actions become intents for this
 * screen's own view model, and each UI model it emits is drawn back into the form, the dialogs and
 * the save button. Setup first asks for the profile and tells the activity-scoped settings view
 * model that this screen is current. Only then does it start two collectors: one turns that shared
 * model's back effects for this screen into a Back intent, and the other sends this screen's own
 * effects to the navigator. Dialog buttons reply with follow-up intents rather than changing the
 * form themselves.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.hideKeyboard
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
import com.cysalor.user_settings.databinding.FragmentEditProfileBinding
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileDataUIModel
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileDataUIState
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileEffects
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileIntents
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.viewmodel.EditProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment<FragmentEditProfileBinding, EditProfileIntents, UIState<EditProfileDataUIState>, UIModel<EditProfileDataUIModel>, EditProfileViewModel>() {

    @Inject
    lateinit var navigator: NavigationCoordinator<UserSettingsNavigatorEvents>

    /**
     * Scoped to this fragment, so a new instance is created for each fragment instance.
     */
    override val viewModel: EditProfileViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for it gets this
     * same instance.
     */
    private val userSettingsViewModel: UserSettingsViewModel by activityViewModels()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentEditProfileBinding {
        // Uses the fragment's own layoutInflater and passes no parent, so the binding's root is
        // not attached here.
        return FragmentEditProfileBinding.inflate(layoutInflater)
    }

    override fun setup(savedInstanceState: Bundle?) {
        // These run before the collectors start, and the collectors only begin collecting once the
        // view reaches STARTED.
        updateIntent(EditProfileIntents.ViewEditProfile)
        updateIntent(UserSettingsIntents.UpdateCurrentUserSettingsScreen(currentScreen = UserSettingsScreens.EDIT_PROFILE))
        intObservations()
    }

    private fun intObservations() {

        // Collection pauses while the view lifecycle is below STARTED. Only effects equal to
        // EDIT_PROFILE pass the filter, so back requests meant for other settings screens are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            userSettingsViewModel.effects
                .filter { it == UserSettingsScreens.EDIT_PROFILE }
                .collectLatest {
                    updateIntent(EditProfileIntents.Back)
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collectLatest {
                renderEffects(it)
            }
        }
    }

    /**
     * Internal with VisibleForTesting so tests can feed effects in directly without the flow. The
     * when is used as an expression, so any new effect type must be handled here.
     */
    @VisibleForTesting
    internal fun renderEffects(effects: EditProfileEffects) {
        return when (effects) {
            is EditProfileEffects.Back -> {
                navigator.onEvent(UserSettingsNavigatorEvents.BackPressed)
            }
        }
    }

    override fun initViews() {
    }

    override fun initListener() {
        binding.apply {
            // Sends the whole current text on every change, not just the edited part.
            etFirstName.onTextChanged {
                updateIntent(EditProfileIntents.SetFirstName(it))
            }
            etLastName.onTextChanged {
                updateIntent(EditProfileIntents.SetLastName(it))

            }
            mlHeader.onClick {
                hideKeypad()
            }
            // Returning true consumes NEXT after moving focus to the last name. Any other action
            // returns false and gets the default handling.
            etFirstName.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.etLastName.requestFocus()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // DONE on the last field closes the keyboard and drops focus instead of moving on.
            etLastName.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeypad()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            tvSave.onSingleClick {
                updateIntent(EditProfileIntents.SaveProfileData)
            }
            layoutChangePassword.btnChangePassword.onClick {
                navigator.onEvent(UserSettingsNavigatorEvents.OpenChangePasswordScreen)
            }
        }
    }

    /**
     * Writes each name only when it differs from the field, so text the user just typed is not
     * overwritten when the same value comes back in state. For example, if the field shows "Ann"
     * and state holds "Ann", nothing is set and the cursor stays put. If newProfile is null, the
     * comparison never matches and both fields are cleared on every render.
     */
    private fun showUserData(profileUIStatus: EditProfileDataUIModel) {
        if (binding.etFirstName.text.toString() != profileUIStatus.newProfile?.firstName) {
            binding.etFirstName.setText(profileUIStatus.newProfile?.firstName)
        }
        if (binding.etLastName.text.toString() != profileUIStatus.newProfile?.lastName) {
            binding.etLastName.setText(profileUIStatus.newProfile?.lastName)
        }

        // Email is set without the comparison, so it is rewritten on every render.
        binding.etEmail.setText(profileUIStatus.newProfile?.email)
        binding.nsContainer.visible(profileUIStatus.showProfileInputs)
        binding.layoutChangePassword.clChangePasswordContainer.visible(profileUIStatus.showChangePassword)
    }

    /**
     * Called for each emitted UI model. The dialog flags are checked on every call, so a dialog is
     * shown again on each render while its flag stays true.
     */
    override fun render(ui: UIModel<EditProfileDataUIModel>) {

        showUserData(ui.data)
        showLoading(ui.loading)

        if (ui.data.showUpdateSuccess)
            initSuccessAlertDialog()
        if (ui.data.showBackConfirmation)
            showBackConfirmationDialog()
        // errorMessage is an Int handed to the state view as the error message.
        ui.errorMessage?.let { showStateError(it) }

        ui.data.dialogError?.let { initErrorAlertDialog(it) }
        renderButton(ui.data.saveButtonActionUI)
    }

    private fun renderButton(saveButton: SaveButtonSettingsUIModel) {
        binding.tvSave.setEnable(saveButton.isEnable)
        // textColor is resolved as a colour resource, and imgRes is used as the background
        // drawable.
        binding.tvSave.setTextColor(requireContext().getResColor(saveButton.textColor))
        binding.tvSave.setBackgroundResource(saveButton.imgRes)
    }

    private fun showStateError(msg: Int) {

        // Retry calls the view model's getUserData directly instead of sending an intent.
        binding.svProfile.setError(
            message = msg,
            retryAction = { viewModel.getUserData() }
        )
    }

    private fun showLoading(isLoading: Boolean) {
        binding.svProfile.showLoading(show = isLoading)

    }

    private fun initErrorAlertDialog(errorUiModel: UserSettingsErrorUiModel) {
        // The positive button sends DismissErrorDialog back to the view model.
        requireActivity().showErrorAlertDialog(
            errorUiModel = errorUiModel,
            positiveButtonListener = {
                updateIntent(EditProfileIntents.DismissErrorDialog)
            })
    }

    private fun initSuccessAlertDialog() {

        // Confirming success closes the dialog and navigates back straight away, without sending
        // an intent.
        requireActivity().showAlertWithPositiveButton(
            positiveButtonListener = {
                it.dismiss()
                navigator.onEvent(UserSettingsNavigatorEvents.BackPressed)
            }
        )
    }

    private fun showBackConfirmationDialog() {
        // Both buttons report the choice as an intent and then close the dialog.
        requireActivity().showBackConfirmation(
            R.string.label_edit_profile,
            positiveButtonListener = {
                updateIntent(EditProfileIntents.ConfirmBack)
                it.dismiss()
            }, negativeButtonListener = {
                updateIntent(EditProfileIntents.CancelBack)
                it.dismiss()
            })
    }

    /**
     * Uses the fragment's lifecycleScope, which lasts until the fragment itself is destroyed, not
     * just its view.
     */
    internal fun updateIntent(intent: EditProfileIntents) {
        viewModel.updateIntent(intent, lifecycleScope)

    }

    private fun updateIntent(intent: UserSettingsIntents) {
        // Uses the view's lifecycle scope, unlike the screen-intent overload above.
        userSettingsViewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)

    }

    /**
     * Hides the keyboard and clears focus from both name fields. Email focus is not touched.
     */
    private fun hideKeypad() {
        requireActivity().hideKeyboard()
        binding.etFirstName.clearFocus()
        binding.etLastName.clearFocus()
    }
}
