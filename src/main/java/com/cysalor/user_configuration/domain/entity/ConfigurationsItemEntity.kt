/*
 * A tree node: items holds child nodes or null, and isSelected can be changed in place.
 */
package com.cysalor.user_configuration.domain.entity

data class ConfigurationsItemEntity(
    val profileIdentifier: String? = null,
    val label: String,
    val items: List<ConfigurationsItemEntity>?,
    var isSelected: Boolean = false
)
