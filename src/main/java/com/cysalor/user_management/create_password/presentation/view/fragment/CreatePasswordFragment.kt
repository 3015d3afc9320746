/*
 * Runs the password-creation screen for both the signup and forgot-password flows. Typed
 * passwords, the email from the navigation arguments and continue taps are sent to
 * CreatePasswordViewModel as intents. Each UIModel it emits is rendered as the button's progress
 * state, an error label and whether the button is enabled. One-shot effects are collected on their
 * own and passed to the injected result contract. The source string in the navigation arguments
 * decides the wording, the logged events and whether continuing creates a new password.
 */
package com.cysalor.user_management.create_password.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.onTextChanged
import com.cysalor.core.extension.setRoundOutlineRadiusBinding
import com.cysalor.core.extension.visible
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_management.R
import com.cysalor.user_management.core.contract.UserManagementEventContract
import com.cysalor.user_management.core.contract.UserManagementResultContract
import com.cysalor.user_management.core.extensions.logPasswordButtonEvent
import com.cysalor.user_management.core.extensions.logPasswordViewEvent
import com.cysalor.user_management.core.presentation.uimodel.UserManagementScreen
import com.cysalor.user_management.core.presentation.viewmodel.UserManagementViewModel
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordDataUIModel
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordDataUIState
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordEffects
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordIntents
import com.cysalor.user_management.create_password.presentation.viewmodel.CreatePasswordViewModel
import com.cysalor.user_management.databinding.FragmentPasswordConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CreatePasswordFragment :
    Hilt_CreatePasswordFragment<FragmentPasswordConfirmationBinding, CreatePasswordIntents, UIState<CreatePasswordDataUIState>, UIModel<CreatePasswordDataUIModel>
            , CreatePasswordViewModel>() {

    @Inject
    lateinit var eventContract: UserManagementEventContract

    @Inject
    lateinit var resultContract: UserManagementResultContract

    private val args: CreatePasswordFragmentArgs by navArgs()
    /**
     * Scoped to the activity rather than this fragment, so the current-page update in setup
     * reaches the view model the activity's other screens share.
     */
    private val mBaseViewModel : UserManagementViewModel by activityViewModels()
    override val viewModel: CreatePasswordViewModel by viewModels()
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPasswordConfirmationBinding.inflate(layoutInflater, container, false)

    override fun setup(savedInstanceState: Bundle?) {
        initObservations()
        // The view event to log is derived from the source string, so each flow logs its own
        // event.
        eventContract.onEvent(args.createPassArgs.source.logPasswordViewEvent())
        // Seeds the view model with the email from the navigation arguments before the user types
        // any password.
        updateIntent(CreatePasswordIntents.UpdateEmail(args.createPassArgs.email))
        mBaseViewModel.updateCurrentPage(UserManagementScreen.CREATE_PASSWORD,args.createPassArgs.source)
    }

    override fun initViews() {
        // Only the exact string "FORGOT_SOURCE" switches the hints and button label to reset
        // wording; any other source keeps the layout's defaults.
        if (args.createPassArgs.source == "FORGOT_SOURCE") {
            binding.edtCreatePassword.hint = getString(R.string.title_new_password)
            binding.edtConfirmPassword.hint = getString(R.string.title_confirm_new_password)
            binding.pbContinue.setBtnText(getString(R.string.label_reset))
        }

        binding.clPassword.setRoundOutlineRadiusBinding(resources.getDimension(R.dimen.dimen_5dp))
    }

    override fun initListener() {
        binding.pbContinue.onSingleClick {
            // The flag is true only for "SIGNUP_SOURCE". For example, "FORGOT_SOURCE" sends
            // CreateNewPassword(false), and so does any unrecognised source.
            updateIntent(CreatePasswordIntents.CreateNewPassword(isCreateNewPassword = args.createPassArgs.source == "SIGNUP_SOURCE"))
            eventContract.onEvent(args.createPassArgs.source.logPasswordButtonEvent())
        }


        // Each change sends the field's whole current text, so the view model always holds the
        // latest value rather than a diff.
        binding.edtCreatePassword.onTextChanged {
            updateIntent(CreatePasswordIntents.UpdatePassword(it))
        }

        binding.edtConfirmPassword.onTextChanged {
            updateIntent(CreatePasswordIntents.UpdateConfirmPassword(it))
        }


    }

    private fun initObservations() {
        // Tied to the view's lifecycle, so collection pauses below STARTED and ends when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.createPasswordEffects.collectLatest { effect ->
                renderEffects(effect)
            }
        }
    }

    /**
     * The when covers both effect types, and each one is delegated straight to the result
     * contract.
     */
    internal fun renderEffects(effect: CreatePasswordEffects) {
        when (effect) {
            is CreatePasswordEffects.OnPostAuthProcessFailed -> onPostAuthProcessFailed(effect.extra)
            is CreatePasswordEffects.OnPostAuthProcessSuccess -> onPostAuthProcessSuccess()
        }
    }

    private fun onPostAuthProcessSuccess() {
        resultContract.onPostAuthProcessSuccess()
    }

    private fun onPostAuthProcessFailed(extra: Any?) {
        resultContract.onPostAuthProcessFailed(extra)
    }

    /**
     * The button's progress state is set first, then the error label, then the button's enabled
     * state from the data.
     */
    override fun render(ui: UIModel<CreatePasswordDataUIModel>) {
        binding.pbContinue.startProgress(ui.loading)
        handleError(ui)
        handleUIData(ui)
    }

    private fun handleUIData(uiModel: UIModel<CreatePasswordDataUIModel>) {
        val data = uiModel.data
        binding.pbContinue.enableBtn(data.isContinueButtonEnable)
    }

    private fun handleError(uiModel: UIModel<CreatePasswordDataUIModel>) {
        val errorMessageRes = uiModel.errorMessage
        // The label is hidden whenever errorMessage is null. When it is not null, the value is
        // used as a string resource id.
        binding.tvError.visible(errorMessageRes != null)
        errorMessageRes?.apply {
            binding.tvError.text = getString(this)
        }
    }


    private fun updateIntent(intent: CreatePasswordIntents) {
        // Every intent passes through here, so each carries the view lifecycle scope for the view
        // model to use.
        viewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }
}
