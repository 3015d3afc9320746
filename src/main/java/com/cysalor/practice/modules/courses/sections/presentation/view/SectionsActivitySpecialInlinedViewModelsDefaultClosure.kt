/*
 * Gives the activity's default ViewModelProvider.Factory as a function value, reading it on each
 * call rather than capturing it up front.
 */
package com.cysalor.practice.modules.courses.sections.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SectionsActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
