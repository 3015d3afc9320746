/*
 * Converts data-layer records into domain entities, copying most fields one to one. For flashcard
 * and lesson records, the slicesPerDateLog string is parsed with Gson into a list of SliceCount. A
 * null or empty string gives an empty list without parsing.
 */
package com.cysalor.practice.core.submit.data.model

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.cysalor.practice.core.cache.database.core.data.model.SliceCount
import com.cysalor.practice.core.submit.domain.entity.FlashcardsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.LessonsMetaDataEntity
import com.cysalor.practice.core.submit.domain.entity.RemainedFreeLimitEntity

fun RemainedFreeLimit.toEntity(): RemainedFreeLimitEntity {
    return RemainedFreeLimitEntity(
        remainedFreeLimit = this.remainedFreeLimit,
        date = this.date,
        failedExams = this.failedExams
    )
}

/**
 * Gson reads the whole string as a JsonArray. Each element is then turned back into a string and
 * decoded as a SliceCount. A malformed string or a non-object element throws, and the caller gets
 * that exception.
 */
fun FlashcardsMetaData.toEntity(): FlashcardsMetaDataEntity {
    // slicesPerDateLog holds a JSON array of SliceCount objects
    val slicedCounts = if (this.slicesPerDateLog.isNullOrEmpty()) emptyList()
    else Gson().fromJson(this.slicesPerDateLog, JsonArray::class.java)
        .map { Gson().fromJson(it.asJsonObject.toString(), SliceCount::class.java) }
    return FlashcardsMetaDataEntity(
        flashcardIdentifier = this.flashcardIdentifier,
        flashcardLogs = this.flashcardLogs,
        flashcardProgress = this.flashcardProgress,
        flashcardSubmissionDate = this.flashcardSubmissionDate,
        slicesPerDateLog = slicedCounts
    )
}

/**
 * This parsing is the same as in the flashcard mapper, so a change to the log format must be made
 * in both.
 */
fun LessonsMetaData.toEntity(): LessonsMetaDataEntity {
    val slicedCounts = if (this.slicesPerDateLog.isNullOrEmpty()) emptyList()
    else Gson().fromJson(this.slicesPerDateLog, JsonArray::class.java)
        .map { Gson().fromJson(it.asJsonObject.toString(), SliceCount::class.java) }
    return LessonsMetaDataEntity(
        lessonIdentifier = this.lessonIdentifier,
        lessonLogs = this.lessonLogs,
        lessonProgress = this.lessonProgress,
        lessonSubmissionDate = this.lessonSubmissionDate,
        slicesPerDateLog = slicedCounts
    )
}
