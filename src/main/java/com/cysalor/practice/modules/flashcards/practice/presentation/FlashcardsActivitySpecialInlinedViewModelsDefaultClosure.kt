/*
 * Supplies the activity's default ViewModelProvider.Factory, read from the activity each time it
 * is called rather than captured up front.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FlashcardsActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
