/*
 * Defines a closed set of logging events: events with no data are singleton objects, while the
 * save and failure events carry a string or a throwable.
 */
package com.cysalor.user_configuration.domain.entity.logging

sealed class LoggingEvent {

    object ConfigurationView : LoggingEvent()
    object SaveConfigurationClicked : LoggingEvent()
    object GetStartedConfigurationClicked : LoggingEvent()
    object OnBackClicked : LoggingEvent()
    data class OnConfigurationSaved(val event: String) : LoggingEvent()
    data class OnConfigurationFailed(val throwable: Throwable) : LoggingEvent()
    object ConfigurationChangeView : LoggingEvent()
}
