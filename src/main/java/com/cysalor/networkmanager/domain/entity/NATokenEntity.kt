/*
 * Token fields; only scope lacks a default, and expiresIn defaults to zero.
 */
package com.cysalor.networkmanager.domain.entity

data class NATokenEntity(
    val scope: String?,
    var accessToken: String? = null,
    var expiresIn: Long = 0,
    var tokenType: String? = null
)
