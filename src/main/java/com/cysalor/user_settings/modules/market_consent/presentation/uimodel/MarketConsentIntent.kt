/*
 * Lists the three user actions the consent dialog sends to its view model: opening it, accepting
 * and declining.
 */
package com.cysalor.user_settings.modules.market_consent.presentation.uimodel

sealed class MarketConsentIntent {
    object OnMarketConsentDialogOpened : MarketConsentIntent()
    object OnSignMeUpClicked : MarketConsentIntent()
    object OnNoThanksClicked : MarketConsentIntent()
}
