/*
 * The host supplies a map from Int keys to domain exceptions and handles users who are deactivated
 * or deleted.
 */
package com.cysalor.user_configuration.contract

import com.cysalor.networkmanager.domain.excepation.DomainException

interface UserConfigurationStatusContract {
    fun getExceptions(): Map<Int, DomainException>
    fun onUserAlreadyDeactivatedOrDeleted(exception: Throwable)
}
