/*
 * When called, supplies the given activity's default ViewModelProvider.Factory, so a view model
 * lookup can build instances with the activity's own factory.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ExamPracticeActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
