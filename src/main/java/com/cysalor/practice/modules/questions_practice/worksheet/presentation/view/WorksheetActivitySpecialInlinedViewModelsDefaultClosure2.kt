/*
 * Returns the given ComponentActivity's ViewModelStore on each call, so ViewModels resolved
 * through it are scoped to that activity.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WorksheetActivitySpecialInlinedViewModelsDefaultClosure2(private val activity:ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
