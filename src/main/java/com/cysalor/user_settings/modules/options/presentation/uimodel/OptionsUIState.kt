/*
 * Names the generic UIState wrapped around OptionsDataUIState; the two spellings are
 * interchangeable.
 */
package com.cysalor.user_settings.modules.options.presentation.uimodel

import com.cysalor.rx.base.presentation.uimodel.UIState

typealias OptionsUIState = UIState<OptionsDataUIState>
