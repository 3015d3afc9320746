/*
 * Supplies the activity's ViewModelStore lazily: each invoke reads viewModelStore from the
 * activity at call time.
 */
package com.cysalor.practice.modules.courses.courses.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CoursesActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
