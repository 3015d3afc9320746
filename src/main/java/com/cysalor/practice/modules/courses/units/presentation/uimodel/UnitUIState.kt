package com.cysalor.practice.modules.courses.units.presentation.uimodel

/**
 * equals, hashCode and toString all include both id and name.
 */
data class UnitUIState(
        val id: String,
        val name: String,
)
