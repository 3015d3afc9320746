/*
 * Singleton domain error for a promo code rejected as not valid, with a fixed message.
 */
package com.cysalor.npayment.promocode.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object NotValidPromoCodeException : DomainException("NotValidPromoCodeException this promo code is not valid")
