/*
 * Room entity for the exams table, indexed on user_id to serve the per-user queries. A new row
 * starts as synced, with no score, submission date or pass result, until ExamsDao fills these
 * nullable columns and clears is_synced.
 */
package com.cysalor.practice.core.cache.database.exams.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.cysalor.practice.core.cache.database.exams.PracticeStatus

/**
 * ID 0 lets Room generate the key on insert. duration holds minutes and remainingDuration holds
 * seconds, which is why the DAO queries multiply duration by 60 before comparing the two.
 */
@Entity(tableName = "exams", indices = [Index("user_id")])
data class ExamDto(
    @PrimaryKey(autoGenerate = true)
    val ID: Int = 0,

    @ColumnInfo(name = "unit_id")
    val unitId: String,

    @ColumnInfo(name = "exam_identifier")
    val examIdentifier: String,

    val index: Int,

    @ColumnInfo(name = "part_count")
    val partCount: Int,

    @ColumnInfo(name = "is_accumulative_duration")
    val isAccumulativeDuration: Boolean,

    val duration: Int,

    @ColumnInfo(name = "total_question_count")
    val totalQuestionCount: Int,

    val scheme: String,

    @ColumnInfo(name = "user_id")
    val userId: String,

    @ColumnInfo(name = "profile_id")
    val profileId: String,

    @ColumnInfo(name = "current_part")
    val currentPart: Int,

    val status: PracticeStatus,

    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean = true,

    @ColumnInfo(name = "remaining_duration")
    val remainingDuration: Int,

    @ColumnInfo(name = "submission_date")
    val submissionDate: Long? = null,

    @ColumnInfo(name = "percentage_score")
    val percentageScore: Float? = null,

    @ColumnInfo(name = "is_passed")
    val isPassed: Boolean? = null
)
