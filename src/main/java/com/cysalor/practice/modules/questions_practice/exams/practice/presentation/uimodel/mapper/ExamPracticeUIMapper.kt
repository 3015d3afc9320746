/*
 * Turns the exam practice screen state into its UI model, and an answer update into a question
 * parameter. toUIModel is the entry point. It builds metadata through the private helpers only
 * when both exam and part state exist, maps question sections against the current question index,
 * and builds a result model once the exam is submitted.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.mapper

import com.cysalor.practice.R
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.core.presentation.uimodel.getPracticeResultUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.QuestionParam
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.AnswerUpdateModel
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIState
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeMetaDataUIModel

fun ExamPracticeDataUIState.toUIModel(): ExamPracticeDataUIModel {
    val examPracticeMetaDataUIModel =
        if (examUIState != null && partUIState != null) {
            // Both states are non-null here, so the checkNotNull calls in toUIExamModel pass on
            // this path.
            toExamPracticeMetaDataUIModel()
        } else {
            null
        }

    // The single current question is mapped with index -1, while the sections below receive the
    // part's real index.
    return ExamPracticeDataUIModel(
        examMetaDataUIModel = examPracticeMetaDataUIModel,
        questionSections = partUIState?.questionsSection?.map {
            // Each section gets the part's current question index, with isReport false on this
            // practice path.
            it.toUIModel(
                currentQuestion = partUIState.currentQuestionIndex,
                isReport = false
            )
        },
        practiceResultUIModel = if (examUIState != null && examUIState.examStatus == PracticeStatus.SUBMITTED) {
            // A submitted exam must carry a user name, percentage score and pass flag, and
            // checkNotNull throws IllegalStateException if any is missing.
            getPracticeResultUIModel(
                userName = checkNotNull(userName),
                score = checkNotNull(examUIState.examPercentageScore),
                isPassed = checkNotNull(examUIState.isPassed),
                solvedQuestionsCount = submittedQuestionsCount,
                totalQuestionsCount = totalQuestionsCount
            )
        } else {
            null
        },
        shouldReloadWebView = shouldReloadQuestion,
        iconUrl = iconUrl,
        downloadUIModel = downloadUIState.toUIModel(),
        currentQuestionUIModel = currentQuestionUIState?.toUIModel(
            currentQuestionIndex = -1,
            isReport = false
        ),
        showDownloadingLoader = isDownloading,
        showPractice = startPracticing
    )
}

/**
 * Progress is the submitted share of all questions as a truncated percentage: 3 of 8 gives 37.5,
 * stored as 37. exceedDuration is fixed at 600.
 */
private fun ExamPracticeDataUIState.toExamPracticeMetaDataUIModel(): ExamPracticeMetaDataUIModel {
    return ExamPracticeMetaDataUIModel(
        examUIModel = toUIExamModel(),
        userName = userName,
        duration = getDuration().toLong(),
        initTimer = initDuration,
        exceedDuration = 10 * 60L,
        showTimeUpDialog = timeExceed,
        showTimesUpDialog = examUIState?.let {
            // Shown only when the exam has exactly zero time left, and hidden when there is no
            // exam state.
            it.examRemainingDuration == 0
        } ?: false,
        submitLabel = examUIState?.getSubmitLabel(),
        submitMsg = examUIState?.getSubmitMessage(),
        progress = ((submittedQuestionsCount.toDouble() / totalQuestionsCount) * 100).toInt(),
        showPreviousQuestionButton = partUIState?.previousQuestionIndex != null,
        showNextQuestionButton = partUIState?.nextQuestionIndex != null
    )
}

// Accumulative exams use the exam's remaining time, otherwise the current part's.
private fun ExamPracticeDataUIState.getDuration(): Int {
    // Stays 0 when the exam is not accumulative and no part state exists.
    var duration = 0
    if (examUIState?.isAccumulativeDuration == true) {
        duration = examUIState.examRemainingDuration
    } else {
        partUIState?.let { partUIState ->
            duration = partUIState.partRemainingDuration
        }
    }
    return duration
}

/**
 * Requires both states to be non-null and throws otherwise; later reads use the smart-cast values.
 */
private fun ExamPracticeDataUIState.toUIExamModel(): ExamUIModel {
    return ExamUIModel(
        index = checkNotNull(examUIState).examIndex,
        currentPart = examUIState.currentPart,
        partCount = examUIState.partCount,
        hasNextQuestion = checkNotNull(partUIState).nextQuestionIndex != null,
        hasPreviousQuestion = partUIState.previousQuestionIndex != null
    )
}

private fun ExamUIState.getSubmitLabel() =
    if (isExamSolved()) R.string.label_submit_exam else R.string.label_submit_part

private fun ExamUIState.getSubmitMessage() =
    if (isExamSolved()) R.string.msg_submit_exam_confirmation else R.string.msg_submit_part_confirmation

/**
 * True for any accumulative exam, or when currentPart equals partCount (for example part 3 of 3);
 * this selects the exam-level submit label and message.
 */
fun ExamUIState.isExamSolved() =
    isAccumulativeDuration || (currentPart == partCount)

/**
 * The answer becomes its toString form, or null when there is no data or no answer; correctness
 * passes through unchanged.
 */
fun AnswerUpdateModel.toQuestionParam() =
    QuestionParam(
        answer = data?.studentAnswers?.toString(),
        isCorrect = isStudentAnswerCorrect
    )
