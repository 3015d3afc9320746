/*
 * Connects the payment library to user-status handling by forwarding deactivated or deleted user
 * errors to the user-status repository and by exposing the error codes tied to those exceptions.
 */
package com.cysalor.practice.modules.payment.contract

import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.npayment.core.contract.PaymentUserStatusContract
import com.cysalor.practice.core.exceptions.UserDeactivatedException
import com.cysalor.practice.core.exceptions.UserDeletedException
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository

import javax.inject.Inject

class PaymentUserStatusContractImp @Inject constructor(
    private val userStatusRepository: UserStatusRepository,
) : PaymentUserStatusContract {
    override fun onUserAlreadyDeactivatedOrDeleted(exception: Throwable) {
        userStatusRepository.setUserStatus(exception)
    }

    /**
     * Rebuilt on every read; code 6 maps to UserDeactivatedException and 5 to
     * UserDeletedException.
     */
    override val exceptions: Map<Int, DomainException> get() {
        return mapOf(
            6 to UserDeactivatedException,
            5 to UserDeletedException
        )
    }
}
