package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel

import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel

/**
 * [CountrySelectionDataUiModel] will hold all ui data of the country selection module that
 * we need to submit to the UI element.
 *
 * we will separate ui as [CountrySelectionDataUiModel] that will hold the data that will be passed to the ui element
 * for rendering and [CountrySelectionDataUiState] that will hold the ui element temporary variables like list data before
 * being filtered or error state to be displayed ..etc
 */
data class CountrySelectionDataUiModel(
    val countriesUiModel: List<CountryUiModel>
)
