/*
 * Room entity for one row of the "parts" table, holding a part's title, index, duration and
 * question counts, its PracticeStatus, and progress fields such as the current question index,
 * remaining duration and an optional submission time.
 */
package com.cysalor.practice.core.cache.database.exams.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysalor.practice.core.cache.database.exams.PracticeStatus

/**
 * Leaving ID at 0 lets Room assign the key on insert. userExamId is a plain integer column with no
 * foreign-key constraint declared here, and isSynced starts true unless a caller passes false.
 */
@Entity(tableName = "parts")
data class PartDto(

    @PrimaryKey(autoGenerate = true)
    val ID: Int = 0,

    @ColumnInfo(name = "user_exam_id")
    val userExamId: Int,

    val partIndex: Int,

    val title: String,

    @ColumnInfo(name = "required_optional_count")
    val requiredOptionalCount: Int? = null,

    @ColumnInfo(name = "required_max_questions_count")
    val requiredMaxQuestionsCount: Int? = null,

    val partStatus: PracticeStatus,

    @ColumnInfo(name = "submission_date")
    val submissionDate: Long? = null,

    @ColumnInfo(name = "remaining_duration")
    val remainingDuration: Int,

    @ColumnInfo(name = "current_question_index")
    val currentQuestionIndex: Int,

    @ColumnInfo(name = "part_duration")
    val partDuration: Int,

    @ColumnInfo(name = "part_questions_count")
    val partQuestionsCount: Int,

    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean = true

)
