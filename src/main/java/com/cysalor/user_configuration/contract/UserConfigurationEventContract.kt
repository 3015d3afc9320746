/*
 * Receives logging events; the default body ignores them, so overriding is optional.
 */
package com.cysalor.user_configuration.contract

import com.cysalor.user_configuration.domain.entity.logging.LoggingEvent

interface UserConfigurationEventContract {

    fun onEvent(event: LoggingEvent) {}
}
