/*
 * Bundles the units list, an optional course name and a refresh-loading flag for display.
 */
package com.cysalor.practice.modules.courses.units.presentation.uimodel

data class UnitsDataUIModel(
        val units: List<UnitUIModel>,
        val courseName: String?,
        val showRefreshLoading: Boolean,
)
