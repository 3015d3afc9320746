/*
 * Converts a social login UI state into its UI model.
 */
package com.cysalor.user_management.signin.social.presentation.uimodel.mapper

import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginDataUIModel
import com.cysalor.user_management.signin.social.presentation.uimodel.SocialLoginDataUIState

/**
 * Returns a model built with its no-argument constructor; no fields are read from the state.
 */
internal fun SocialLoginDataUIState.toUIModel() = SocialLoginDataUIModel()
