/*
 * Gives OptionsDataUIModel a second name; both denote exactly the same type.
 */
package com.cysalor.user_settings.modules.options.presentation.uimodel

typealias OptionsUIModel = OptionsDataUIModel
