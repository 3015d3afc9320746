package com.cysalor.rx.base.presentation.uimodel

/**
 * @property loading [Boolean] to determine if the data is loading to show necessary progress bar.
 * @property errorMessage error message to show on the UI, or null if there is none.
 * @property emptyMessage message to show when there is no data, or null if there is none.
 * @property data The data model that will show on the UI.
 */

data class UIModel<T>(
    val loading: Boolean,
    val errorMessage: Int?,
    val emptyMessage: Int?,
    val data: T
)
