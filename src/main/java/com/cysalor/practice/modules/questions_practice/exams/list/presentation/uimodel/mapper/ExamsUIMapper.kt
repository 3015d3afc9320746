/*
 * Converts exam-list data from the domain layer into what the exam list screen draws, in two
 * steps. toUIState copies the entity's fields and maps each exam to an ExamUIState. toUIModel then
 * builds an ExamsDataUIModel whose items come from toExamItemUIModel. Each item's display flags
 * are derived here from its status and score, so the adapter only reads booleans.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.mapper

import com.cysalor.practice.R
import com.cysalor.practice.core.application.CysalorPracticeApplication
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.extensions.getMarkPercentage
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toExamItemUIState
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.ExamsDataEntity
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsDataUIState
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsListItemUIModel
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIState

fun ExamsDataEntity.toUIState() = ExamsDataUIState(
    isPurchased = isPurchased,
    timestamp = timestamp,
    questionUrl = questionUrl,
    questionMd5 = questionMd5,
    engineUrl = engineUrl,
    engineMd5 = engineMd5,
    exams = exams.map { it.toExamItemUIState() }
)

/**
 * The unit section is shown only when there is at least one exam, and showRefreshLoading passes
 * through from the state unchanged.
 */
fun ExamsDataUIState.toUIModel(): ExamsDataUIModel {
    val examsListItemUIModel = exams.map { it.toExamItemUIModel() }

    return ExamsDataUIModel(
        exams = examsListItemUIModel,
        showRefreshLoading = showRefreshLoading,
        isUnitSectionVisible = exams.isNotEmpty()
    )
}

fun ExamUIState.toExamItemUIModel(): ExamsListItemUIModel {
    // The chart flag and the percentage text share the same null check. A null score gives no text
    // and no chart, and the adapter relies on this before unwrapping both.
    val hasExamPercentageScore = examPercentageScore != null
    val percentageText = examPercentageScore?.toInt()?.getMarkPercentage()
    // Every item gets the same label, read through the application-wide instance, so that instance
    // must exist before mapping runs.
    val nameExam = CysalorPracticeApplication.instance.getString(R.string.unit_exam)
    // The two status flags never both hold: IN_PROGRESS sets only showResumeExamIcon, NOT_STARTED
    // sets only showExamNotStarted, and any other status leaves both false.
    val showResumeExamIcon = examStatus == PracticeStatus.IN_PROGRESS
    val showExamNotStarted = examStatus == PracticeStatus.NOT_STARTED

    return ExamsListItemUIModel(
        examIndex = examIndex,
        examIdentifier = examIdentifier,
        examStatus = examStatus,
        examPercentageScore = examPercentageScore,
        markPercentageText = percentageText,
        totalQuestionsCount = totalQuestionsCount,
        showExamPercentageScoreChart = hasExamPercentageScore,
        examName = nameExam,
        showResumeExamIcon = showResumeExamIcon,
        showExamNotStarted = showExamNotStarted
    )
}
