/*
 * Returns the given ComponentActivity's default ViewModelProvider.Factory. It reads the property
 * again on every call and keeps no copy.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WorksheetActivitySpecialInlinedViewModelsDefaultClosure(private val activity:ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =activity.defaultViewModelProviderFactory
}
