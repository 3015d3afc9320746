/*
 * Converts countries between the domain entity and the UI model, in both directions, field by
 * field.
 */
package com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.mapper

import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity.CountryEntity

fun CountryEntity.toUiModel() = CountryUiModel(flag, name, code, dial_code)

/**
 * Arguments are positional, so their order must match CountryEntity's constructor.
 */
fun CountryUiModel.toEntity() = CountryEntity(name, flag, code, dialCode)
