/*
 * Turns a country-selection UI state into the UI model the screen renders. Each country is mapped
 * through the shared per-country toUiModel extension.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel.mapper

import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.mapper.toUiModel
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel.CountrySelectionDataUiModel
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel.CountrySelectionDataUiState

/**
 * The model is always built with the fixed values false, null and null, so the country list is the
 * only thing taken from the state. An empty country list gives a model with an empty list.
 */
internal fun UIState<CountrySelectionDataUiState>.toUiModel(): UIModel<CountrySelectionDataUiModel> =
    UIModel(false, null, null, CountrySelectionDataUiModel(data.countries.map { it.toUiModel() }))
