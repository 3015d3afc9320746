/*
 * Lists the actions the units screen handles: fetch or refresh a course's units by id, or log an
 * event by name.
 */
package com.cysalor.practice.modules.courses.units.presentation.uimodel

sealed class UnitsIntent {
    data class GetUnits(val courseId: String) : UnitsIntent()
    data class RefreshUnits(val courseId: String) : UnitsIntent()
    data class LogUnitsEvents(val LogEvent: String) : UnitsIntent()

}
