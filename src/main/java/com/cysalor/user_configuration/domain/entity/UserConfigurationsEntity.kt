/*
 * Describes a user configuration by profile, JSON URL and that JSON's MD5; every field may be
 * null.
 */
package com.cysalor.user_configuration.domain.entity

data class UserConfigurationsEntity(
    val profileIdentifier: String?,
    val jsonMD5: String?,
    val jsonUrl: String?,
    val userConfiguration: String?
)
