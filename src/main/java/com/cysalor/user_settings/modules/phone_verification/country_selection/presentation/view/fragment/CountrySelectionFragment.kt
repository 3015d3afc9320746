/*
 * Hosts the country picker, rendering the list from CountrySelectionViewModel and letting the user
 * search and pick one. Each rendered UI model replaces the adapter's data. Every change to the
 * search text filters the adapter. Tapping a country sends an OnCountrySelected event to the
 * phone-verification navigation coordinator. Hilt injects the adapter and the coordinator, and
 * viewModels supplies the view model.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.databinding.FragmentCountrySelectionBinding
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel.CountrySelectionDataUiModel
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel.CountrySelectionDataUiState
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel.CountrySelectionIntent
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.adapter.CountriesAdapter
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.viewmodel.CountrySelectionViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
internal class CountrySelectionFragment :
    Hilt_CountrySelectionFragment<FragmentCountrySelectionBinding, CountrySelectionIntent, UIState<CountrySelectionDataUiState>, UIModel<CountrySelectionDataUiModel>, CountrySelectionViewModel>() {

    /**
     * One adapter instance serves the list, the search field and render, so all three share the
     * same filter source.
     */
    @Inject
    lateinit var countriesAdapter: CountriesAdapter

    @Inject
    lateinit var phoneVerificationCoordinator: NavigationCoordinator<PhoneVerificationNavigatorEvents>

    override val viewModel by viewModels<CountrySelectionViewModel>()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCountrySelectionBinding.inflate(inflater, container, false)

    /**
     * Nothing is set up per creation, and savedInstanceState is not read.
     */
    override fun setup(savedInstanceState: Bundle?) = Unit

    override fun initListener() {
        countriesAdapter.apply {
            // The tapped CountryUiModel goes into the navigation event unchanged.
            onItemClickListener = { phoneVerificationCoordinator.onEvent(PhoneVerificationNavigatorEvents.OnCountrySelected(it)) }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each call cancels filter requests that have not yet run, so rapid typing
                // publishes only the latest query.
                countriesAdapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    override fun initViews() = initRecyclerView()

    override fun render(ui: UIModel<CountrySelectionDataUiModel>) {
        // A render arriving during a search shows all countries again until the next keystroke,
        // because setData submits the unfiltered list.
        countriesAdapter.setData(ui.data.countriesUiModel)
    }

    private fun initRecyclerView() {
        binding.rvCountries.apply {
            // Rows are laid out vertically, the default orientation of LinearLayoutManager.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = countriesAdapter
        }
    }
}
