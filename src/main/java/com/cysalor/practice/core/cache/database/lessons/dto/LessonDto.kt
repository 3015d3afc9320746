/*
 * Room entity for the lessons table, one row per lesson of a unit for a given user and profile,
 * carrying its score, status, submission time and question IDs.
 */
package com.cysalor.practice.core.cache.database.lessons.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysalor.practice.core.cache.database.exams.PracticeStatus

/**
 * ID defaults to 0 with autoGenerate, so Room assigns a key on insert; isSynced defaults to true,
 * while score, logs, completion and submission date stay null until set.
 */
@Entity(tableName = "lessons")
data class LessonDto(
    @PrimaryKey(autoGenerate = true)
    val ID: Int = 0,
    @ColumnInfo(name = "unit_id")
    val unitId: String,
    @ColumnInfo(name = "lesson_identifier")
    val lessonIdentifier: String,
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "profile_id")
    val profileId: String,
    val title: String,
    @ColumnInfo(name = "percentage_score")
    val percentageScore: Float? = null,
    val logs: String? = null,
    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean = true,
    @ColumnInfo(name = "is_completed")
    val isCompleted: Boolean? = null,
    @ColumnInfo(name = "lesson_status")
    val lessonStatus: PracticeStatus,
    @ColumnInfo(name = "submission_date")
    val submissionDate: Long? = null,
    @ColumnInfo(name = "question_ids")
    val questionIds: List<String> = emptyList(),
    @ColumnInfo(name = "lesson_index")
    val lessonIndex: Int,
    @ColumnInfo(name = "question_count")
    val questionsCount: Int,
    @ColumnInfo(name = "slices_count")
    val slicesCount: String
)
