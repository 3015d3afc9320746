/*
 * Turns the report's data state into the model the screen renders. toUIModel fills every field and
 * hands exam metadata to toExamPracticeMetaDataUIModel, which calls toUIExamModel. Those two
 * force-unwrap state, so they rely on the null guard in toUIModel running first.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.mapper

import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIState
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportMetaDataUIModel

/**
 * The loader and the report are never shown together: isDownloading true shows only the loader.
 * The current question is mapped with index -1, apart from the part's currentQuestionIndex used
 * for sections.
 */
internal fun ExamReportDataUIState.toUIModel() = ExamReportDataUIModel(
    examMetaDataUIModel = partUIState?.takeIf { examUIState != null }?.let {
        // The let argument is unused; the call runs on the whole ExamReportDataUIState receiver.
        toExamPracticeMetaDataUIModel()
    },
    questionSections = partUIState?.questionsSection?.map {
        it.toUIModel(
            currentQuestion = partUIState.currentQuestionIndex,
            isReport = true
        )
    },
    shouldReloadWebView = shouldReloadQuestion,
    downloadUIModel = downloadUIState.toUIModel(),
    iconUrl = iconUrl,
    currentQuestionUIModel = currentQuestionUIState?.toUIModel(
        currentQuestionIndex = -1,
        isReport = true
    ),
    showDownloadingLoader = isDownloading,
    showExamReport = !isDownloading,
    showRetakeProgressLoading = showRetakeProgressLoading
)

/**
 * A button shows when its neighbouring index exists; a null nextQuestionIndex hides the next
 * button.
 */
private fun ExamReportDataUIState.toExamPracticeMetaDataUIModel() =
    ExamReportMetaDataUIModel(
        examUIModel = toUIExamModel(),
        showNextQuestionButton = partUIState?.nextQuestionIndex != null,
        showPreviousQuestionButton = partUIState?.previousQuestionIndex != null
    )

/**
 * Throws NullPointerException if examUIState or partUIState is null.
 */
private fun ExamReportDataUIState.toUIExamModel() = ExamUIModel(
    index = examUIState!!.examIndex,
    currentPart = examUIState.currentPart,
    partCount = examUIState.partCount,
    hasNextQuestion = partUIState!!.nextQuestionIndex != null,
    hasPreviousQuestion = partUIState.previousQuestionIndex != null
)
