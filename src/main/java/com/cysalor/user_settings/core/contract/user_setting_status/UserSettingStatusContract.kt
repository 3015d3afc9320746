/*
 * Maps Int keys to DomainException instances and handles failures for users who are already
 * deactivated or deleted.
 */
package com.cysalor.user_settings.core.contract.user_setting_status

import com.cysalor.networkmanager.domain.excepation.DomainException

interface UserSettingStatusContract {
    fun getExceptions(): Map<Int, DomainException>
    fun onUserAlreadyDeactivatedOrDeleted(exception: Throwable)
}
