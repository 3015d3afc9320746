/*
 * Immutable value holder grouping unit, flashcards and user ids with score, logs and slicesCount.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.domain.entitiy

data class SaveFlashcardsParam(
    val unitId: String, val flashcardsId: String,
    val userId: String, val score: Int, val flashcardsLogs: String,
    val slicesCount:String
)
