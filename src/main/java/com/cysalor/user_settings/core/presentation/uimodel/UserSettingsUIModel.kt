package com.cysalor.user_settings.core.presentation.uimodel

/**
 * Represents a state of the inner UI screens. For each screen there are two states: isLoading and
 * it's ui state.
 */
sealed class UserSettingsUIModel<T, S> {
    /**
     * Holds no data, so both type parameters are Nothing.
     */
    data object Loading : UserSettingsUIModel<Nothing, Nothing>()
    data class Success<T, S>(val uiData: T, val screenUIState: S) : UserSettingsUIModel<T, S>()
}
