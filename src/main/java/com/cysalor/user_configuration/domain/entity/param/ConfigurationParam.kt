/*
 * Pairs a nullable JSON URL with a nullable MD5 value.
 */
package com.cysalor.user_configuration.domain.entity.param

data class ConfigurationParam(
    val jsonUrl: String?,
    val jsonMd5: String?
)
