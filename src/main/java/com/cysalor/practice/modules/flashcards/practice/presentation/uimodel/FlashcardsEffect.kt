/*
 * Closed set of one-off effects the flashcards screen can emit.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.uimodel

sealed class FlashcardsEffect {
    /**
     * The only effect with a payload: an audio file path.
     */
    data class PlayAudio(val filePath: String) : FlashcardsEffect()
    object ShowPracticeLimitReachDialog : FlashcardsEffect()
    object StopPractice : FlashcardsEffect()
}
