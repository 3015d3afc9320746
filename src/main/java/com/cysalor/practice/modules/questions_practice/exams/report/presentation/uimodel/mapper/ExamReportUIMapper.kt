package com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.mapper

import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIState
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportMetaDataUIModel

internal fun ExamReportDataUIState.toUIModel() = ExamReportDataUIModel(
    metaDataUIModel = partUIState?.takeIf { examUIState != null }?.let {
        toExamPracticeMetaDataUIModel()
    },
    questionsParts = partUIState?.questionsSection?.map {
        it.toUIModel(
            selectedAnswerIndex = partUIState.currentQuestionIndex,
            showFeedBackLayout = true
        )
    },
    shouldReloadQuestion = shouldReloadQuestion,
    downloadUIModel = downloadUIState.toUIModel(),
    iconUrl = iconUrl,
    currentQuestionUIModel = currentQuestionUIState?.toUIModel(
        selectedAnswerIndex = -1,
        showFeedBackLayout = true
    ),
    isDownloading = isDownloading,
    shouldCheckExamOutdated = !isDownloading,
    showRetakeProgressLoading = showRetakeProgressLoading
)

private fun ExamReportDataUIState.toExamPracticeMetaDataUIModel() =
    ExamReportMetaDataUIModel(
        examUIModel = toUIExamModel(),
        showNextQuestionButton = partUIState?.nextQuestionIndex != null,
        showPreviousQuestionButton = partUIState?.previousQuestionIndex != null
    )

private fun ExamReportDataUIState.toUIExamModel() = ExamUIModel(
    examIndex = examUIState!!.examIndex,
    partIndex = examUIState.currentPart,
    partCount = examUIState.partCount,
    hasNextPart = partUIState!!.nextQuestionIndex != null,
    hasPreviousPart = partUIState.previousQuestionIndex != null
)
