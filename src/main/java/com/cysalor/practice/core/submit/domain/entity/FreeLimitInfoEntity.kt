/*
 * Pairs a solved free-limit count with a date.
 */
package com.cysalor.practice.core.submit.domain.entity

/**
 * Both values are nullable, so either may be absent.
 */
data class FreeLimitInfoEntity(
    val solvedFreeLimit: Int?,
    val freeLimitDate: String?
)
