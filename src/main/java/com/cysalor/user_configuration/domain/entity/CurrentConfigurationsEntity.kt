/*
 * Root configuration item with an optional profile id and an optional profile path.
 */
package com.cysalor.user_configuration.domain.entity

data class CurrentConfigurationsEntity(
    val data: ConfigurationsItemEntity,
    val profileId: String?,
    val profilePath: String?
)
