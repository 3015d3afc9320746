/*
 * Domain result pairing a course name with its list of units.
 */
package com.cysalor.practice.modules.courses.units.domain.entitiy

data class UnitsDataEntity(
    val courseName: String,
    val unitItems: List<UnitEntity>,
)
