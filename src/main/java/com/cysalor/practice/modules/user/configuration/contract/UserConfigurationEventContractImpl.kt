/*
 * Receives logging events from the configuration module and ignores them, since onEvent has an
 * empty body.
 */
package com.cysalor.practice.modules.user.configuration.contract

import com.cysalor.user_configuration.contract.UserConfigurationEventContract
import com.cysalor.user_configuration.domain.entity.logging.LoggingEvent
import javax.inject.Inject

internal class UserConfigurationEventContractImpl @Inject constructor() :
    UserConfigurationEventContract {

    override fun onEvent(event: LoggingEvent) {

    }
}
