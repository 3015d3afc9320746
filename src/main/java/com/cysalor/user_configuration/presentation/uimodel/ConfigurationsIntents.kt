/*
 * Sealed set of actions the configurations screen can send: loading, changing the selected source,
 * saving, a back flow with confirm and cancel steps, toggling the enable button, dismissing the
 * error dialog and logging an event.
 */
package com.cysalor.user_configuration.presentation.uimodel

import com.cysalor.user_configuration.domain.entity.logging.LoggingEvent

sealed class ConfigurationsIntents {
    object GetUserConfigurations : ConfigurationsIntents()

    data class UpdateConfigurationSource(val param: ConfigurationUIParam) : ConfigurationsIntents()

    object SaveUserConfigurations : ConfigurationsIntents()

    object Back : ConfigurationsIntents()

    object ConfirmBack : ConfigurationsIntents()

    object CancelBack : ConfigurationsIntents()

    data class ToggleEnableButton(
        val profileId: String?,
        val currentList: List<ConfigurationItem>
    ) : ConfigurationsIntents()

    object DismissErrorDialog : ConfigurationsIntents()

    data class LogEvents(val event: LoggingEvent) : ConfigurationsIntents()
}
