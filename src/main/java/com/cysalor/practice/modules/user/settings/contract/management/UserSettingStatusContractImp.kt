/*
 * Tells the user settings feature which error codes mean the account is deactivated or deleted. It
 * hands such errors to the user status repository.
 */
package com.cysalor.practice.modules.user.settings.contract.management

import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.practice.core.exceptions.UserDeactivatedException
import com.cysalor.practice.core.exceptions.UserDeletedException
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract
import javax.inject.Inject

class UserSettingStatusContractImp @Inject constructor(private val userStatusRepository: UserStatusRepository) :
    UserSettingStatusContract {
    /**
     * Code 6 maps to UserDeactivatedException and code 5 to UserDeletedException. A new map is
     * built on every call.
     */
    override fun getExceptions(): Map<Int, DomainException> {
        return mapOf(
            6 to UserDeactivatedException,
            5 to UserDeletedException
        )
    }

    override fun onUserAlreadyDeactivatedOrDeleted(exception: Throwable) {
        userStatusRepository.setUserStatus(exception)
    }
}
