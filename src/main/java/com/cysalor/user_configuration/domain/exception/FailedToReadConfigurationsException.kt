/*
 * Declares one shared domain exception whose message reports null configurations.
 */
package com.cysalor.user_configuration.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object FailedToReadConfigurationsException:
    DomainException("configurations is Null Value "){
}
