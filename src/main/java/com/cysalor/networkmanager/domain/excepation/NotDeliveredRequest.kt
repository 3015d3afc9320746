/*
 * Shared singleton for requests that failed with a network-kind error.
 */
package com.cysalor.networkmanager.domain.excepation

object NotDeliveredRequest: DomainException(msg = "Your request is can't be delivered because of IO issue")
