package com.cysalor.rx.base.presentation.uimodel

/**
 * @property loading [Boolean] to determine if the data is loading to show necessary progress bar.
 * @property error [Throwable] of the failed operation, or null if there is none.
 * @property data The data model that will show on the UI.
 */

data class UIState<T>(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val data: T
)
