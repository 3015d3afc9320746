/*
 * Screen state holding the JSON URL and MD5, first-time flag, selected and user profile ids, and
 * any dialog error as a Throwable.
 */
package com.cysalor.user_configuration.presentation.uimodel

/**
 * Unlike the UI model, its list is mutable and every field has a default.
 */
data class ConfigurationsDataUIState(
    val isLoaded: Boolean = false ,
    val isFirstTime: Boolean = false,
    val jsonUrl: String? = null ,
    val jsonMd5: String? = null ,
    val configuration: ConfigurationItem? = null,
    val selectConfigurationList: MutableList<ConfigurationItem> = mutableListOf(),
    val selectedProfileId: String? = null,
    val userProfileId: String? = null,
    val dialogError: Throwable?= null,
    val isBack: Boolean = false
)
