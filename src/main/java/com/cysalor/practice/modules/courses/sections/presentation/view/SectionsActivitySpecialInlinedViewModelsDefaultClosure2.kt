/*
 * Returns the activity's ViewModelStore each time it is invoked, reading it at that moment.
 */
package com.cysalor.practice.modules.courses.sections.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SectionsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
