/*
 * Converts a units response item into a domain UnitEntity, copying its identifier and name.
 */
package com.cysalor.practice.modules.courses.units.data.model.mapper

import com.cysalor.practice.modules.courses.units.data.model.UnitResponse
import com.cysalor.practice.modules.courses.units.domain.entitiy.UnitEntity

fun UnitResponse.toEntity() = UnitEntity(
    id = unitIdentifier,
    name = unitName,
)
