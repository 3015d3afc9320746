/*
 * Maps cached flashcards logs to the request body used to submit them, and maps the submit
 * response to a domain entity. Each DTO becomes one log model with its log text reformatted. The
 * body joins those models with the user's free-limit setting.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.data.model

import com.cysalor.practice.core.cache.database.flashcards.dto.FlashcardsLogsDto
import com.cysalor.practice.core.cache.database.user_practice_limit.dto.UserPracticeLimitDto
import com.cysalor.practice.modules.flashcards.submit_logs.domain.entitiy.SubmitFlashcardsLogsParam
import com.cysalor.practice.modules.flashcards.submit_logs.extensions.formatPracticeLogs

fun List<FlashcardsLogsDto>.toFlashcardsModelList(): List<FlashcardsLogModel> {
    return this.map {
        FlashcardsLogModel(
            flashcardsIdentifier = it.flashcardsId,
            flashcardsLog = it.flashcardsLog.formatPracticeLogs(),
            score = it.score
        )
    }
}

fun List<FlashcardsLogsDto>.toFlashcardsLogsBody(setting: UserPracticeLimitDto?): SubmitFlashcardsLogsBody {
    // With a null setting, the solved free limit is 0 and the limit date is an empty string. An
    // empty DTO list gives an empty userPracticeLogs.
    return SubmitFlashcardsLogsBody(
        solvedFreeLimit = setting?.solvedFreeLimit ?: 0,
        freeLimitDate = setting?.freeLimitDate ?: "",
        userPracticeLogs = this.toFlashcardsModelList()
    )
}

/**
 * map SubmitFlashcardsLogsResponse as SubmitFlashcardsLogsParam domain entity model
 *
 */
fun SubmitFlashcardsLogsResponse.toEntity(): SubmitFlashcardsLogsParam =
    this.run {
        // Both values come from the nested Data object; the response's activityDate becomes the
        // entity's practiceDate.
        SubmitFlashcardsLogsParam(
            remindFreeLimit = this.submitPracticeLogsData.remindFreeLimit,
            practiceDate = this.submitPracticeLogsData.activityDate
        )
    }
