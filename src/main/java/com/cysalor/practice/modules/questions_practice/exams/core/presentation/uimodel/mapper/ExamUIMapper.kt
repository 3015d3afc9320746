/*
 * Converts exam data between domain entities, screen state and the models a question grid draws.
 * Entities become UI state on load through the to...UIState functions, and UI state goes back to
 * entities through the to...Entity functions. Each conversion nests from part to section to
 * question, keeping list order. For display, section and question state become UI models whose
 * background drawable and text color depend on three things: the current question index, whether
 * the screen is a report, and whether an answer exists.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper

import com.cysalor.practice.R
import com.cysalor.practice.core.application.CysalorPracticeApplication
import com.cysalor.practice.core.download.core.domain.entity.EngineType
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.PartEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.QuestionEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.QuestionSectionEntity
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.PartUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionSectionUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionSectionUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamParam

/**
 * Arguments are positional, so their order must match the ExamParam constructor. The engine type
 * is always the questions engine, whatever else the navigation param holds.
 */
fun ExamNavigationParam.toExamParam(): ExamParam {
    return ExamParam(
        courseIconUrl,
        unitId,
        examId,
        examIdentifier,
        examIndex,
        EngineType.QUESTIONS_ENGINE,
        engineUrl,
        engineMd5,
        questionsUrl,
        questionsMd5,
        examName,
        unitName
    )
}

/**
 * The exam name never comes from the entity; it is always the unit exam string resource, read
 * through the application instance.
 */
fun ExamEntity.toExamItemUIState() = ExamUIState(
    id = id,
    examIndex = examIndex,
    examIdentifier = examIdentifier,
    partCount = partCount,
    isAccumulativeDuration = isAccumulativeDuration,
    examRemainingDuration = remainingDuration,
    examDuration = examDuration,
    examStatus = examStatus,
    submissionDate = submissionDate,
    currentPart = currentPart,
    examPercentageScore = examPercentageScore,
    totalQuestionsCount = totalQuestionsCount,
    unitId = unitId,
    scheme = scheme,
    isPassed = isPassed,
    examName = CysalorPracticeApplication.instance.getString(R.string.unit_exam),
    unitName = unitName,
    isSynced = isSynced
)

/**
 * Sections and their questions are converted in order, and an empty section list gives an empty
 * list.
 */
fun PartEntity.toPartUIState() = PartUIState(
    id = id,
    partIndex = partIndex,
    partDuration = partDuration,
    partRemainingDuration = remainingDuration,
    partTitle = partTitle,
    partQuestionsCount = partQuestionsCount,
    partStatus = partStatus,
    submissionDate = submissionDate,
    currentQuestionIndex = currentQuestionIndex,
    nextQuestionIndex = nextQuestionIndex,
    previousQuestionIndex = previousQuestionIndex,
    requiredOptionalQuestionCount = requiredOptionalQuestionCount,
    maxResponseOptionalQuestionCount = maxResponseOptionalQuestionCount,
    questionsSection = questionsSection.map { it.toQuestionSectionUIState() }
)

/**
 * Passes back the same fields that toPartUIState reads, so a part loaded and saved again keeps
 * every field listed here.
 */
fun PartUIState.toPartEntity() = PartEntity(
    id = id,
    partIndex = partIndex,
    partDuration = partDuration,
    remainingDuration = partRemainingDuration,
    partTitle = partTitle,
    partQuestionsCount = partQuestionsCount,
    partStatus = partStatus,
    submissionDate = submissionDate,
    currentQuestionIndex = currentQuestionIndex,
    nextQuestionIndex = nextQuestionIndex,
    previousQuestionIndex = previousQuestionIndex,
    requiredOptionalQuestionCount = requiredOptionalQuestionCount,
    maxResponseOptionalQuestionCount = maxResponseOptionalQuestionCount,
    questionsSection = questionsSection.map { it.toQuestionSectionEntity() }
)

/**
 * Unlike toExamItemUIState, isSynced is not passed here. examName is written from the UI state,
 * which holds the string resource set on load rather than the entity's own name.
 */
fun ExamUIState.toExamEntity() = ExamEntity(
    id = id,
    examIndex = examIndex,
    examIdentifier = examIdentifier,
    partCount = partCount,
    isAccumulativeDuration = isAccumulativeDuration,
    remainingDuration = examRemainingDuration,
    examDuration = examDuration,
    examStatus = examStatus,
    submissionDate = submissionDate,
    currentPart = currentPart,
    totalQuestionsCount = totalQuestionsCount,
    isPassed = isPassed,
    unitId = unitId,
    scheme = scheme,
    examPercentageScore = examPercentageScore,
    examName = examName,
    unitName = unitName
)

fun QuestionSectionEntity.toQuestionSectionUIState() =
    QuestionSectionUIState(
        questionsSectionType = questionsSectionType,
        questionSectionTitle = questionSectionTitle,
        questions = questions.map { it.toQuestionUIState() }
    )

/**
 * imagesPath is not set, so questions built here keep its null default.
 */
fun QuestionEntity.toQuestionUIState() = QuestionUIState(
    id = id,
    questionIndex = questionIndex,
    questionIdentifier = questionIdentifier,
    isAnswerCorrect = isAnswerCorrect,
    answer = answer
)

/**
 * Every question gets the same currentQuestion and isReport. Each question compares its own index
 * with currentQuestion to decide whether it is drawn as selected.
 */
fun QuestionSectionUIState.toUIModel(currentQuestion: Int, isReport: Boolean) = QuestionSectionUIModel(
    title = questionSectionTitle,
    type = questionsSectionType,
    questions = questions.map { it.toUIModel(currentQuestion, isReport) }
)


fun QuestionSectionUIState.toQuestionSectionEntity() =
    QuestionSectionEntity(
        questionsSectionType = questionsSectionType,
        questionSectionTitle = questionSectionTitle,
        questions = questions.map { it.toQuestionEntity() }
    )

/**
 * imagesPath is not passed on, so it does not survive a round trip through the entity.
 */
fun QuestionUIState.toQuestionEntity() = QuestionEntity(
    id = id,
    questionIndex = questionIndex,
    questionIdentifier = questionIdentifier,
    isAnswerCorrect = isAnswerCorrect,
    answer = answer
)

/**
 * enable is always false. For the text color, a question counts as answered when answer is not
 * null.
 */
fun QuestionUIState.toUIModel(currentQuestionIndex: Int, isReport: Boolean) = QuestionUIModel(
    id = id,
    index = questionIndex,
    identifier = questionIdentifier,
    bgColor = getBackground(currentQuestionIndex == this.questionIndex, isReport),
    textColor = getTextColor(
        currentQuestionIndex == this.questionIndex,
        isReport,
        answer != null
    ),
    enable = false,
    answer = answer,
    imagesPath = imagesPath
)

/**
 * Chooses the box drawable in order of precedence: being current wins, then having an answer, then
 * the plain box. For example, a current question that is answered in a report shows the selected
 * box, not the correct or incorrect one.
 */
private fun QuestionUIState.getBackground(
    isCurrent: Boolean,
    isReport: Boolean
): Int {
    return if (isCurrent) {
        R.drawable.shape_exam_practice_question_box_selected
    } else if (this.answer != null) {
        if (isReport) {
            // isAnswerCorrect is nullable, so an answered question with a null result is shown as
            // incorrect, the same as false.
            if (isAnswerCorrect == true) {
                R.drawable.shape_exam_report_question_box_correct
            } else {
                R.drawable.shape_exam_report_question_box_incorrect
            }
        } else {
            // Outside a report, an answer only marks the question as solved and does not show
            // whether it was right.
            R.drawable.shape_exam_practice_question_box_solved
        }
    } else {
        R.drawable.shape_exam_practice_question_box
    }
}

private fun getTextColor(
    isCurrent: Boolean,
    isReport: Boolean,
    isAnswered: Boolean
): Int {
    // White is used for the current question and for answered questions in a report, the same
    // cases that get the selected, correct or incorrect boxes. Answered questions outside a report
    // keep the dark text.
    return if (isCurrent || (isReport && isAnswered)) {
        R.color.white
    } else {
        R.color.black2e
    }
}
