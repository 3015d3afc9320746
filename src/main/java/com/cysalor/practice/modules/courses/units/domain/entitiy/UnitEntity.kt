package com.cysalor.practice.modules.courses.units.domain.entitiy

/**
 * Equality and hashCode cover both id and name, as data class properties.
 */
data class UnitEntity(
    val id: String,
    val name: String,
)
