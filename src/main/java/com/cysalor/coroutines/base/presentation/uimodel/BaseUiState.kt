/*
 * Screen state holding a loading flag, a required error and optional data.
 */
package com.cysalor.coroutines.base.presentation.uimodel

data class BaseUiState<out T>(
    val loading: Boolean,
    val error: Throwable,
    val data: T?,
)
