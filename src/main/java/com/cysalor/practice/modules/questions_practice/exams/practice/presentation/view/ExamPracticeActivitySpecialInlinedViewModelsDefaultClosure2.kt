/*
 * When called, returns the given activity's ViewModelStore, so view models obtained through it are
 * held in that activity's store.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ExamPracticeActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
