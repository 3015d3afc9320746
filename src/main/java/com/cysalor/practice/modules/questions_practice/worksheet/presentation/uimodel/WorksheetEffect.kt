/*
 * Sealed set of one-off worksheet effects; ShowPracticeLimitReachDialog is a data-free singleton.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel

sealed class  WorksheetEffect{
    object ShowPracticeLimitReachDialog : WorksheetEffect()
}
