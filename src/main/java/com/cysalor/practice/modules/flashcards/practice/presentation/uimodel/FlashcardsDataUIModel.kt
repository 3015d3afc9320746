/*
 * Immutable value holder for what the flashcards practice screen renders.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.uimodel

import com.cysalor.practice.core.download.core.presentation.uimodel.DownloadUIModel

/**
 * No field has a default, so callers pass every value; stopFlashcards may also be null.
 */
data class FlashcardsDataUIModel(
    val score: Int,
    val downloadUIModel: DownloadUIModel,
    val iconUrl: String?,
    val shouldLoadWebView: Boolean,
    val stopFlashcards: Boolean?,
)
