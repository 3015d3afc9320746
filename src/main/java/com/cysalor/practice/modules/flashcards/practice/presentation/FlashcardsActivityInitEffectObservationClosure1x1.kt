package com.cysalor.practice.modules.flashcards.practice.presentation

import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsEffect

/** Forwards each collected effect to the activity for rendering. */
internal class FlashcardsActivityInitEffectObservationClosure1x1(
    private val activity: FlashcardsActivity
) : suspend (FlashcardsEffect) -> Unit {

    /**
     * Called for each effect the collector receives, and runs in the collector's coroutine.
     */
    override suspend fun invoke(effect: FlashcardsEffect) {
        activity.renderEffects(effect)
    }
}
