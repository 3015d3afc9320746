/*
 * Converts flashcards presentation types in two directions. A navigation parameter plus slice
 * counts becomes a UI state stamped with today's date. That UI state can then be reduced to the
 * smaller UI model the view renders, with the nested download state passed through its own
 * toUIModel mapper.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.mapper

import com.cysalor.practice.core.cache.database.core.data.model.SliceCount
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.core.extensions.convertToStringDate
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsDataUIModel
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsDataUIState
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsNavigationParam

import java.util.Calendar

/**
 * Copies only score, icon URL, web-view flag, stop flag and the converted download state. Ids,
 * logs, purchase flag and course fields stay in the state.
 */
fun FlashcardsDataUIState.toUIModel(): FlashcardsDataUIModel = this.run {
    FlashcardsDataUIModel(
        score = score,
        downloadUIModel = downloadUIState .toUIModel() ,
        iconUrl = iconUrl,
        shouldLoadWebView = shouldLoadWebView,
        stopFlashcards = stopFlashcards
    )
}

fun FlashcardsNavigationParam.toUIState(slicesCount: List<SliceCount>): FlashcardsDataUIState =
    this.run {
        // Reads the device clock at the moment of the call and formats it as year-month-day with
        // dashes.
        val date = Calendar.getInstance().time.convertToStringDate("yyyy-MM-dd")
        // The parameter's activityLog is stored as flashcardsLogs. Any constructor fields not
        // passed here keep their declared defaults.
        FlashcardsDataUIState(
            score = this.score,
            flashcardsId = this.flashcardsId,
            flashcardsLogs = this.activityLog,
            slicesCount = slicesCount,
            isPurchased = this.isPurchased,
            courseName = this.courseName,
            courseId = this.courseId,
            unitsCount = this.unitsCount,
            practiceDate = date
        )
    }
