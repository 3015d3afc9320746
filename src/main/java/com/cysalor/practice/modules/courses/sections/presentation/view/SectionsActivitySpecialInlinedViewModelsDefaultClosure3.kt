/*
 * Supplies CreationExtras for view model creation. It uses the given producer's result when a
 * producer exists. Otherwise it uses the activity's default creation extras.
 */
package com.cysalor.practice.modules.courses.sections.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SectionsActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
