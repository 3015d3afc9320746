package com.cysalor.practice.modules.courses.units.presentation.uimodel.mapper

import com.cysalor.practice.modules.courses.units.domain.entitiy.UnitEntity
import com.cysalor.practice.modules.courses.units.domain.entitiy.UnitsDataEntity
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitUIModel
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitUIState
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsDataUIModel
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsDataUIState

/**
 * This file contains mappers to be used between domain to presentation layer
 */

/**
 * To be used when map [UnitsDataEntity] to [UnitsDataUIState]
 */
fun UnitsDataEntity.toUIState() = UnitsDataUIState(
    courseName = courseName,
    unitsList = unitItems.map { it.toUIState() },
    refreshLoading = false
)

/**
 * To be used when map [UnitEntity] to [UnitUIState]
 */
fun UnitEntity.toUIState() = UnitUIState(
    id,
    name
)

/**
 * To be used when map [UnitsDataUIState] to [UnitsDataUIModel]
 */
fun UnitsDataUIState.toUIModel() = UnitsDataUIModel(
    unitsList.map { it.toUIModel() },
    courseName,
    refreshLoading
)

/**
 * To be used when map [UnitUIState] to [UnitUIModel]
 */
fun UnitUIState.toUIModel() = UnitUIModel(
    id,
    name
)
