/*
 * Passes each WorksheetEffect straight to the held WorksheetActivity's renderEffects, with no
 * filtering or buffering of its own.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.view

import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetEffect

internal class WorksheetActivityInitEffectObservationClosure1x1(private val activity:WorksheetActivity) :
    suspend (WorksheetEffect)->Unit{
    override suspend fun invoke(effect: WorksheetEffect) {
        activity.renderEffects(effect)
    }

}
