/*
 * Screen state that the UI model is mapped from. selectConfigurationList is mutable, and the
 * mapper fills it in place when it is empty.
 */
package com.cysalor.user_configuration.presentation.uimodel

internal data class ConfigurationsDataUIState(
    val isLoaded: Boolean = false,
    val configuration: ConfigurationItem? = null,
    val userProfileId: String? = null,
    val selectConfigurationList: MutableList<ConfigurationItem> = mutableListOf(),
    val selectedProfileId: String? = null,
    val isFirstTime: Boolean = false,
    val isBack: Boolean = false,
    val dialogError: Throwable? = null
)
