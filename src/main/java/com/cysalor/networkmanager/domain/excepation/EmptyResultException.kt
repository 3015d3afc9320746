/*
 * Shared singleton that signals a 404 or an empty list result.
 */
package com.cysalor.networkmanager.domain.excepation

object EmptyResultException : DomainException("Empty Result")
