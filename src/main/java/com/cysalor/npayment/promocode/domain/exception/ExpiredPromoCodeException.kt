/*
 * Singleton domain error for a promo code that has expired, with a fixed message.
 */
package com.cysalor.npayment.promocode.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object ExpiredPromoCodeException : DomainException("ExpiredPromoCodeException this promo code is expired")
