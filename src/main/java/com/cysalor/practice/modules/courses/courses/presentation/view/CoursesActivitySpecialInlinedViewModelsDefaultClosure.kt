/*
 * Supplies a ViewModelProvider.Factory on demand, reading the activity's
 * defaultViewModelProviderFactory at each invoke instead of once at construction.
 */
package com.cysalor.practice.modules.courses.courses.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CoursesActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
