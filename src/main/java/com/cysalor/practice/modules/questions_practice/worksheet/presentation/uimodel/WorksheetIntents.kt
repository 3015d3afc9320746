/*
 * User and screen events for the worksheet screen, as a closed set so a handler can match them
 * exhaustively. Data classes carry the input a step needs, and the singleton objects are signals
 * that carry no data.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel

import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.LoadNextQuestionParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.WorksheetNavigationParam

sealed class WorksheetIntents {
    data class DownloadWorksheet(val param: WorksheetNavigationParam) : WorksheetIntents()

    data class LoadQuestion(val param: LoadNextQuestionParam) : WorksheetIntents()

    data class OnAnswerSubmitted(val isPurchased: Boolean, val progress: Float) : WorksheetIntents()

    object AllowMarketingConsent: WorksheetIntents()

    object Back : WorksheetIntents()
}
