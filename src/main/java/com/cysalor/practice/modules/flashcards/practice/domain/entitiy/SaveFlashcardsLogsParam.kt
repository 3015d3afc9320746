/*
 * Inputs for saving flashcards logs, namely the unit id, flashcards id, logs string and slice
 * counts.
 */
package com.cysalor.practice.modules.flashcards.practice.domain.entitiy

import com.cysalor.practice.core.cache.database.core.data.model.SliceCount

data class SaveFlashcardsLogsParam(
    val unitId: String,
    val flashcardsId: String,
    val flashcardsLogs: String,
    val slicesCount: List<SliceCount>,
)
