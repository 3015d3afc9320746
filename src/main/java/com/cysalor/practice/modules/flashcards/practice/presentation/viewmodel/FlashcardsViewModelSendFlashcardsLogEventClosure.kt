/*
 * Wraps a plain string as an IEventApp whose eventKey returns that string unchanged.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel

import com.cysalor.practice.core.analytics.logging.data.events.IEventApp

class FlashcardsViewModelSendFlashcardsLogEventClosure internal constructor(private val event: String) : IEventApp{
    override val eventKey get() = event
}
