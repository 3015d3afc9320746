/*
 * Holds the units screen state. The defaults give an empty, non-loading state, and courseName
 * alone is a mutable var.
 */
package com.cysalor.practice.modules.courses.units.presentation.uimodel

data class UnitsDataUIState(
        var courseName: String? = null,
        val unitsList: List<UnitUIState> = listOf(),
        val refreshLoading: Boolean = false,
)
