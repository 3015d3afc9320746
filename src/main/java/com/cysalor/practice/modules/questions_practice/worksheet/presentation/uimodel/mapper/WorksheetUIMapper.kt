/*
 * Converts worksheet data between layers. A domain WorksheetEntity becomes a WorksheetDataUIState,
 * which is then flattened into the WorksheetDataUIModel the screen renders; a practice result is
 * attached only once the worksheet is submitted. A separate extension parses a JSON-array string
 * into SliceCount records, turning an empty string into an empty list.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.mapper

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.cysalor.practice.core.cache.database.core.data.model.SliceCount
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.core.presentation.uimodel.PracticeResultUIModel
import com.cysalor.practice.modules.questions_practice.core.presentation.uimodel.getPracticeResultUIModel
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.WorksheetEntity
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.CurrentQuestionUIModel
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetDataUIModel
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetDataUIState

/**
 * Copies the entity field by field, except that the entity's lessonStatus is stored as
 * worksheetStatus, which the UI-model mapper below checks for submission.
 */
internal fun WorksheetEntity.toUIState() =
    WorksheetDataUIState(
        id = id,
        userName = userName,
        unitId = unitId,
        lessonIdentifier = lessonIdentifier,
        title = title,
        percentageScore = percentageScore,
        logs = logs,
        isSynced = isSynced,
        isCompleted = isCompleted,
        worksheetStatus = lessonStatus,
        submissionDate = submissionDate,
        questionIds = questionIds
    )

/**
 * Nullable question fields pass through as null. The score is narrowed with toInt, so the UI model
 * shows a whole number.
 */
internal fun WorksheetDataUIState.toUIModel() =
    WorksheetDataUIModel(
        initPractice = initPractice,
        percentageScore = percentageScore?.toInt(),
        logs = logs,
        currentQuestionUIModel = CurrentQuestionUIModel(
            currentQuestionId = currentQuestionUIState?.currentQuestionId,
            imagesPath = currentQuestionUIState?.imagesPath,
        ),
        downloadUIModel = downloadUIState.toUIModel(),
        showDownloadingLoader = isDownloading,
        shouldLoadWebView = shouldLoadWebView,
        shouldLoadQuestion = isLoadQuestion,
        questionIds = questionIds,
        practiceResultUIModel = when (worksheetStatus) {
            // Only a SUBMITTED worksheet gets a result model, and it is always marked as passed. A
            // submitted state must carry a non-null percentageScore, because the assertion below
            // throws on null.
            PracticeStatus.SUBMITTED -> getPracticeResultUIModel(
                userName = userName,
                score = percentageScore!!, // todo: find other solution without assertion
                isPassed = true
            )

            else -> null
        }
    )

internal fun String.toUIState(): List<SliceCount> {
    // An empty string maps to no slice counts without invoking Gson.
    return if (this.isEmpty()) {
        emptyList()
    } else {
        // The whole string must be a JSON array; each element is converted separately below.
        val jsonArray = Gson().fromJson(this, JsonArray::class.java)

        jsonArray.map {
            // Each array element must be a JSON object; otherwise asJsonObject throws and the
            // whole parse fails.
            val jsonQuantity = it.asJsonObject
            // The object is serialized back to text and deserialized into SliceCount, so a
            // two-object array yields a two-item list in the same order.
            return@map Gson().fromJson(jsonQuantity.toString(), SliceCount::class.java)
        }
    }
}
