/*
 * Wraps the single root item of a configuration tree.
 */
package com.cysalor.user_configuration.domain.entity

data class ConfigurationsEntity(
    val data: ConfigurationsItemEntity
)
