/*
 * A single shared domain error, raised when a phone number fails payment validation.
 */
package com.cysalor.npayment.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object NotValidPhoneNumberPaymentException:
    DomainException( "NotValidPhoneNumberPaymentException the phone number is not valid")
