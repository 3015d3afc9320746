/*
 * Shows the user configuration screen and relays every user action to ConfigurationsViewModel as a
 * ConfigurationsIntents value through updateIntent. The view model answers in two ways: full
 * UIModel state that render redraws, and one-shot ConfigurationsEffects collected in
 * initObservations. setup must register the observers before sending the configuration source and
 * logging intents, so their first results are not missed. Save and back both end in
 * finishConfiguration, but save first notifies resultContract.
 */
package com.cysalor.user_configuration.presentation.view.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.setEnable
import com.cysalor.core.extension.setVisible
import com.cysalor.core.extension.visible
import com.cysalor.customviews.showLoading
import com.cysalor.customviews.toggleAlerter
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_configuration.R
import com.cysalor.user_configuration.contract.UserConfigurationResultContract
import com.cysalor.user_configuration.databinding.FragmentConfigurationBinding
import com.cysalor.user_configuration.domain.entity.logging.LoggingEvent
import com.cysalor.user_configuration.extensions.initErrorAlertDialog
import com.cysalor.user_configuration.extensions.showAlertWithTwoButtons
import com.cysalor.user_configuration.presentation.navigation.UserConfigurationNavigatorEvents
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationItem
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsDataUIModel
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsDataUIState
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsEffects
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsIntents
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsSettingsUIModel
import com.cysalor.user_configuration.presentation.uimodel.UserSettingsErrorUiModel
import com.cysalor.user_configuration.presentation.viewmodel.ConfigurationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
internal class ConfigurationFragment :
    Hilt_ConfigurationFragment<FragmentConfigurationBinding, ConfigurationsIntents, UIState<ConfigurationsDataUIState>, UIModel<ConfigurationsDataUIModel>, ConfigurationsViewModel>() {

    @Inject
    lateinit var navigator: NavigationCoordinator<UserConfigurationNavigatorEvents>

    @Inject
    lateinit var resultContract: UserConfigurationResultContract

    companion object {
        const val CONFIGURATION_UI_PARAM = "configurationParam"

        /**
         * Stores the parameter under CONFIGURATION_UI_PARAM, which is the only key
         * configurationParam reads back, so the fragment should be created through this factory.
         */
        fun newInstance(isFirstTime: ConfigurationUIParam) = ConfigurationFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(CONFIGURATION_UI_PARAM, isFirstTime)
            arguments = bundle
        }
    }

    override val viewModel: ConfigurationsViewModel by viewModels()

    /**
     * Lazy, so the arguments bundle is read once on first access and the same instance is reused
     * afterwards.
     */
    private val configurationParam by lazy {
        arguments?.getParcelable<ConfigurationUIParam>(CONFIGURATION_UI_PARAM)
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentConfigurationBinding {
        return FragmentConfigurationBinding.inflate(inflater, container, false)
    }

    /**
     * Observers are wired first, then the view model gets the source parameter, then one
     * view-logging event is sent.
     */
    override fun setup(savedInstanceState: Bundle?) {
        initObservations()
        // The !! throws if the fragment was created without the argument that newInstance puts in.
        updateConfigurationSource(configurationParam!!)
        // Once the !! has passed, the value is non-null here. isFirstTime true logs
        // ConfigurationView, and false logs ConfigurationChangeView.
        if (configurationParam?.isFirstTime == true)
            logEvent(LoggingEvent.ConfigurationView)
        else
            logEvent(LoggingEvent.ConfigurationChangeView)
    }

    private fun initObservations() {
        with(binding.layoutConfigurations.configurationsView) {
            // Each callback delivers a pair, and its first and second values go unchanged into a
            // ToggleEnableButton intent.
            profileConsumer = {
                updateIntent(
                    ConfigurationsIntents.ToggleEnableButton(
                        it.first,
                        it.second
                    )
                )
            }
        }
        // launchWhenStarted pauses collection while the fragment is below STARTED. collectLatest
        // cancels an unfinished effect handler when a newer effect arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.configurationsEffects.collectLatest { renderEffects(it) }
        }
    }

    /**
     * Handles one-shot effects only. Persistent screen state goes through render.
     */
    internal fun renderEffects(effect: ConfigurationsEffects) {
        when (effect) {
            is ConfigurationsEffects.ShowConfigurationsError -> toggleAlerter(requireActivity(), effect.message)
            is ConfigurationsEffects.OnUserConfigurationsSaved -> onUserConfigurationsSaved()
            is ConfigurationsEffects.Back -> finishConfiguration()
        }
    }

    /**
     * The result contract is notified before navigation, so the caller hears about the update even
     * though the screen is closing.
     */
    private fun onUserConfigurationsSaved() {
        resultContract.onConfigurationsUpdated()
        finishConfiguration()
    }

    override fun initListener() {
        handleHardwareBackClicked()
        binding.layoutActionBarBack.onBackClicked = {
            onBackPressed()
        }
        binding.layoutConfigurations.btnStart.onClick {
            updateIntent(ConfigurationsIntents.SaveUserConfigurations)
        }
    }

    override fun initViews() {
    }

    /**
     * view?.apply does nothing if the view does not exist yet. The view must be focusable in touch
     * mode and hold focus to get key events.
     */
    private fun handleHardwareBackClicked() {
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // Only ACTION_UP of the back key is consumed, so one press sends a single Back intent
            // and not two. All other keys return false and pass through.
            this.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Back does not close the screen directly. The view model decides, through a Back effect or
     * the confirmation flag.
     */
    private fun onBackPressed() {
        updateIntent(ConfigurationsIntents.Back)
    }

    private fun finishConfiguration() {
        navigator.onEvent(UserConfigurationNavigatorEvents.FinishConfiguration(requireActivity()))
    }

    /**
     * Order matters: the start button's visibility set from loading can later be overridden by
     * handleErrorStateMessage in the same pass.
     */
    override fun render(ui: UIModel<ConfigurationsDataUIModel>) {
        binding.svConfigurations.showLoading(ui.loading)
        binding.layoutConfigurations.btnStart.visible(!ui.loading)
        renderButton(ui.data.configurationsSettingsUIModel)
        // The configuration list is filled only while isLoaded is false, so later renders do not
        // re-initialise the user's selections.
        if (ui.data.isLoaded.not()) {
            handleConfigurationsView(ui, ui.data.selectConfigurationList)
        }
        // A dialog opens on every render in which this flag is true. Its buttons answer with
        // ConfirmBack or CancelBack.
        if (ui.data.showBackConfirmation) {
            showBackConfirmationDialog()
        }
        handleErrorStateMessage(ui)

        handleErrorDialog(ui.data.showConfigurationsErrorDialog)

        // submitButtonText is a string resource id, resolved here on each render.
        binding.layoutConfigurations.btnStart.text = getString(ui.data.submitButtonText)

        binding.layoutCysalorTitleBarView.tvBarTitle.visible(ui.data.showTitleBar)
        binding.layoutActionBarBack.visible(ui.data.showBackBar)
    }

    /**
     * Enabled state, text colour resource and background resource all come from the view model's
     * settings model.
     */
    private fun renderButton(settings: ConfigurationsSettingsUIModel) {
        binding.layoutConfigurations.btnStart.setEnable(settings.isEnable)
        binding.layoutConfigurations.btnStart.setTextColor(
            requireContext().getResColor(
                settings.textColor
            )
        )
        binding.layoutConfigurations.btnStart.setBackgroundResource(settings.marksImgRes)
    }

    /**
     * With an error present, the scroll view shows a retry state. Its message is converted with
     * toInt() and passed as the message argument, and retry sends GetUserConfigurations.
     */
    private fun handleErrorStateMessage(ui: UIModel<ConfigurationsDataUIModel>) {
        ui.errorMessage?.let { message ->
            binding.svConfigurations.setError(
                retryAction = {
                    getUserConfiguration()
                },
                message = message.toInt(),
                backgroundColor = android.R.color.transparent
            )
            // This overrides the visible(!ui.loading) set earlier. For example, loading false with
            // an error still leaves the start button hidden.
            binding.layoutConfigurations.btnStart.visible(false)
        }
    }

    /**
     * A null model shows no dialog. Dismissing a shown dialog sends DismissErrorDialog.
     */
    private fun handleErrorDialog(errorUiModel: UserSettingsErrorUiModel?) {
        errorUiModel?.let {
            requireActivity().initErrorAlertDialog(it) {
                updateIntent(ConfigurationsIntents.DismissErrorDialog)
            }
        }
    }

    private fun showBackConfirmationDialog() {
        requireActivity().showAlertWithTwoButtons(
            title = getString(R.string.label_configurations),
            message = getString(R.string.msg_back_configuration_confirmation_dialog),
            positiveText = getString(R.string.label_confirm),
            negativeText = getString(R.string.label_cancel),
            positiveButtonListener = {
                updateIntent(ConfigurationsIntents.ConfirmBack)
                it.dismiss()
            },
            negativeButtonListener = {
                updateIntent(ConfigurationsIntents.CancelBack)
                it.dismiss()
            }
        )
    }

    /**
     * Nothing changes when ui.data.configuration is null, and the view keeps its previous
     * visibility.
     */
    private fun handleConfigurationsView(
        ui: UIModel<ConfigurationsDataUIModel>,
        selectListItems: List<ConfigurationItem>
    ) {
        ui.data.configuration?.let {
            binding.layoutConfigurations.configurationsView.initConfigurationsData(selectListItems)
            binding.layoutConfigurations.configurationsView.setVisible(true)
        }
    }

    private fun getUserConfiguration() {
        updateIntent(ConfigurationsIntents.GetUserConfigurations)
    }

    private fun updateConfigurationSource(param: ConfigurationUIParam) {
        updateIntent(ConfigurationsIntents.UpdateConfigurationSource(param))
    }

    /**
     * Every intent, from user actions, retries, dialogs and logging, passes through here together
     * with the fragment's lifecycleScope.
     */
    private fun updateIntent(intent: ConfigurationsIntents) =
        viewModel.updateIntent(intent, lifecycleScope)

    private fun logEvent(event: LoggingEvent) {
        updateIntent(ConfigurationsIntents.LogEvents(event))
    }


}
