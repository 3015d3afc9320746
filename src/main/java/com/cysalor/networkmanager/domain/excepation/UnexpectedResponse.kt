/*
 * Shared singleton fallback for unmapped or unknown errors.
 */
package com.cysalor.networkmanager.domain.excepation

object UnexpectedResponse : DomainException("Got unexpected response for the request")
