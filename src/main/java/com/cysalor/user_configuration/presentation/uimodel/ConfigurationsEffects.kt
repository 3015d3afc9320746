package com.cysalor.user_configuration.presentation.uimodel

/**
 * A sealed set of outcomes: saved, back, or an error carrying an Int message.
 */
sealed class ConfigurationsEffects {

    object OnUserConfigurationsSaved : ConfigurationsEffects()

    object Back : ConfigurationsEffects()

    data class ShowConfigurationsError(val message: Int) : ConfigurationsEffects()

}
