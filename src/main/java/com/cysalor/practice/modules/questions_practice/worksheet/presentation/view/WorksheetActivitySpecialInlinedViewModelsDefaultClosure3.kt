/*
 * Produces CreationExtras for building a ViewModel. It uses the optional producer's result when
 * both the producer and its result are non-null, and otherwise falls back to the activity's
 * default creation extras.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class WorksheetActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer:(() -> CreationExtras?)?,private val activity:ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasCreated = extrasProducer?.invoke()
        return extrasCreated ?: activity.defaultViewModelCreationExtras
    }
}
