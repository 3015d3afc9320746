/*
 * Domain result of parsing flashcards JSON, holding the score and the raw data string.
 */
package com.cysalor.practice.modules.flashcards.practice.domain.entitiy

data class FlashcardsLogEntity(
    val score: Int,
    val data: String
)
