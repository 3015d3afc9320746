/*
 * Pairs a required profile identifier with its user configuration string.
 */
package com.cysalor.user_configuration.domain.entity

data class ConfigurationsProfileEntity(
    val profileIdentifier: String,
    val userConfiguration: String
)
