package com.cysalor.practice.modules.courses.units.presentation.uimodel

/**
 * Two instances are equal only when both id and name match.
 */
data class UnitUIModel(
        val id: String,
        val name: String,
)
