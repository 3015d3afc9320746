package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel

/**
 * [CountrySelectionIntent] will hold the user ui actions of the country selection module.
 */
class CountrySelectionIntent
