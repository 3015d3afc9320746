/*
 * Three-state marker for whether a flashcards set is downloaded.
 */
package com.cysalor.practice.core.cache.database.flashcards

enum class FlashcardsStatus {
    NOT_DOWNLOADED,
    DOWNLOADED,
    FAILED
}
