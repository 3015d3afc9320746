package com.cysalor.npayment.core.contract

import com.cysalor.networkmanager.domain.excepation.DomainException

/**
 * Only exceptions listed in the exceptions map lead to onUserAlreadyDeactivatedOrDeleted; an empty
 * map never triggers it.
 */
interface PaymentUserStatusContract {
    /**
     * The list of API exceptions needed to detect if the user is inactive, so you will tell the
     * module to call the [onUserAlreadyDeactivatedOrDeleted] callback when it catches any of these
     * exceptions
     */
    val exceptions: Map<Int, DomainException>
    /**
     * What to do if the user is deactivated, mostly logging out from the app
     */
    fun onUserAlreadyDeactivatedOrDeleted(exception: Throwable)
}
