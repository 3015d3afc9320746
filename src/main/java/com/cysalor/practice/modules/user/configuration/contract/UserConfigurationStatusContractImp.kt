/*
 * Tells the configuration module which numeric error codes mean the user is deactivated or
 * deleted, and hands such failures to the user status repository.
 */
package com.cysalor.practice.modules.user.configuration.contract

import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.practice.core.exceptions.UserDeactivatedException
import com.cysalor.practice.core.exceptions.UserDeletedException
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository
import com.cysalor.user_configuration.contract.UserConfigurationStatusContract
import javax.inject.Inject

class UserConfigurationStatusContractImp @Inject constructor(private val userStatusRepository: UserStatusRepository) :
    UserConfigurationStatusContract {
    override fun getExceptions(): Map<Int, DomainException> {
        // Code 6 maps to deactivation and 5 to deletion. Both values are objects, so the same
        // instance comes back on every call. Any other code has no entry.
        return mapOf(
            6 to UserDeactivatedException,
            5 to UserDeletedException
        )
    }

    override fun onUserAlreadyDeactivatedOrDeleted(exception: Throwable) {
        // Passes the throwable on as it is; the repository decides what status it stands for.
        this.userStatusRepository.setUserStatus(exception)
    }
}
