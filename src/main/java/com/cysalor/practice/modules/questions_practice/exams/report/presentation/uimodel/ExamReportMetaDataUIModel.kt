/*
 * Carries the exam model and whether the report shows next and previous question buttons.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIModel

data class ExamReportMetaDataUIModel(
    val examUIModel: ExamUIModel,
    val showNextQuestionButton: Boolean,
    val showPreviousQuestionButton: Boolean
)
