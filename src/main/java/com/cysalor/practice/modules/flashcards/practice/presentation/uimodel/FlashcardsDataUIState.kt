/*
 * Holds the flashcards screen state as one immutable data class whose every field has a default,
 * so an empty starting state needs no arguments.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.uimodel

import com.cysalor.practice.core.cache.database.core.data.model.SliceCount
import com.cysalor.practice.core.download.core.presentation.uimodel.DownloadUIState

/**
 * Change fields through copy(); isPurchased and stopFlashcards are nullable, so null can mean not
 * yet known, unlike false.
 */
data class FlashcardsDataUIState(
    val score: Int = 0,
    val flashcardsId: String? = null,
    val flashcardsLogs: String? = null,
    val slicesCount: List<SliceCount> = emptyList(),
    val downloadUIState: DownloadUIState = DownloadUIState(),
    val iconUrl: String? = null,
    val shouldLoadWebView: Boolean = false,
    val isReachLimitation: Boolean = false,
    val isPurchased: Boolean? = null,
    val stopFlashcards: Boolean? = null,
    val courseName: String? = null,
    val courseId: String? = null,
    val unitsCount: String? = null,
    val practiceDate: String? = null,
)
