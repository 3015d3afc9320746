/*
 * Returns the activity's ViewModelStore, read from the activity each time it is invoked rather
 * than stored at construction.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FlashcardsActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
