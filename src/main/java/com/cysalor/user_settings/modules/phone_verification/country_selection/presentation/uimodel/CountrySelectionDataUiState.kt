package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel

import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity.CountryEntity

/**
 * [CountrySelectionDataUiState] will hold some ui state info that we need to
 * perform ui filtration or ui validations or ui state on which we don't rely to send to
 * the [CountrySelectionDataUiModel] that will be submitted
 * to the ui for rendering
 */
data class CountrySelectionDataUiState(
    val countries: List<CountryEntity> = emptyList()
)
