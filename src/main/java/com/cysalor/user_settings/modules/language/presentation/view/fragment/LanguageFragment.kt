/*
 * Shows the selectable languages in a list and turns the user's choice into intents for a
 * screen-scoped LanguageViewModel. setup asks that view model for the languages and tells the
 * activity-shared UserSettingsViewModel that the language screen is current. render pushes each UI
 * model's language list into the adapter. Effects from the screen view model and matching back
 * effects from the shared one are collected from the view lifecycle scope. Both updateIntent
 * overloads read viewLifecycleOwner, so they must run only while the fragment's view exists.
 */
package com.cysalor.user_settings.modules.language.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.R
import com.cysalor.user_settings.core.contract.managament.UserSettingsResultContract
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsIntents
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens
import com.cysalor.user_settings.core.presentation.view.custom.MarginItemDecoration
import com.cysalor.user_settings.core.presentation.viewmodel.UserSettingsViewModel
import com.cysalor.user_settings.databinding.FragmentLanguageBinding
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageDataUIModel
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageDataUIState
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageEffects
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageIntents
import com.cysalor.user_settings.modules.language.presentation.view.adapter.LanguageAdapter
import com.cysalor.user_settings.modules.language.presentation.viewmodel.LanguageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment<FragmentLanguageBinding, LanguageIntents, UIState<LanguageDataUIState>, UIModel<LanguageDataUIModel>, LanguageViewModel>() {

    @Inject
    lateinit var languageAdapter: LanguageAdapter

    @Inject
    lateinit var navigator: NavigationCoordinator<UserSettingsNavigatorEvents>

    @Inject
    lateinit var resultContracts: UserSettingsResultContract
    /**
     * Scoped to this fragment, so its state is dropped with the fragment, while the shared model
     * below outlives it and is seen by every fragment of the activity.
     */
    override val viewModel: LanguageViewModel by viewModels()
    private val userSettingsViewModel: UserSettingsViewModel by activityViewModels()

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLanguageBinding =
        FragmentLanguageBinding.inflate(inflater, container, false)

    override fun setup(savedInstanceState: Bundle?) {
        updateIntent(LanguageIntents.ViewLanguage)
        // Marks this screen as current so the shared model can later emit LANGUAGE effects, which
        // initObservations filters for.
        updateIntent(UserSettingsIntents.UpdateCurrentUserSettingsScreen(UserSettingsScreens.LANGUAGE))
        initObservations()
    }

    override fun initViews() {
        initLanguageRecyclerView()
    }

    override fun initListener() {
        // Each tap in the adapter becomes an OnLanguageSelected intent carrying the chosen
        // language code.
        languageAdapter.onLanguageSelectedListener = { language ->
            updateIntent(
                LanguageIntents.OnLanguageSelected(
                    languageCode = language
                )
            )
        }
    }

    override fun render(ui: UIModel<LanguageDataUIModel>) {
        // Replaces the adapter's whole list with the latest languages on every render.
        languageAdapter.submitList(ui.data.languages)
    }

    private fun initLanguageRecyclerView(): RecyclerView =
        binding.rvLanguages.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                MarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dimen_user_settings_language_items_margin)
                )
            )
            // With no item animator, list updates from render appear without change animations.
            itemAnimator = null
            adapter = languageAdapter
        }

    private fun initObservations() {
        // Collection pauses whenever the view drops below STARTED and ends when the view lifecycle
        // is destroyed, so effects are never rendered against a stopped or missing view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collectLatest {
                renderEffects(it)
            }
        }
        // Back events aimed at the language screen leave it
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            userSettingsViewModel.effects.filter {
                it == UserSettingsScreens.LANGUAGE
            }.collectLatest {
                // The Back intent goes to the screen view model before the navigator leaves, so it
                // runs while the fragment is still shown.
                updateIntent(LanguageIntents.Back)
                navigator.onEvent(UserSettingsNavigatorEvents.BackPressed)
            }
        }
    }

    /**
     * Confirmation of a language is the only effect handled, so it is passed straight to the
     * result contract.
     */
    internal fun renderEffects(effect: LanguageEffects) {
        when (effect) {
            is LanguageEffects.OnLanguageConfirmed -> onLanguageConfirmed(effect.language)
        }
    }

    private fun onLanguageConfirmed(language: String) {
        resultContracts.changeLanguage(language)
    }

    /**
     * Work the view model launches on this scope is cancelled when the fragment's view is
     * destroyed.
     */
    private fun updateIntent(intent: LanguageIntents) {
        viewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }

    private fun updateIntent(intent: UserSettingsIntents) {
        userSettingsViewModel.updateIntent(intent, viewLifecycleOwner.lifecycleScope)
    }
}
