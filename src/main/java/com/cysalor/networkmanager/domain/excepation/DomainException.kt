/*
 * Base for domain errors, with a mutable message, error body and cause.
 */
package com.cysalor.networkmanager.domain.excepation

abstract class DomainException(
    var msg: String? = null,
    var errorBodyData: String? = null,
    open var originalException: Throwable? = null
) : RuntimeException(msg)
