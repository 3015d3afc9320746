package com.cysalor.practice.core.cache.database.exams.dto

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.cysalor.practice.core.cache.database.exams.PracticeStatus

@Entity(tableName = "exams", indices = [Index("userId")])
data class ExamDto(
    @PrimaryKey(autoGenerate = true)
    val ID: Int = 0,

    val unitId: String,

    val examIdentifier: String,

    val index: Int,

    val partCount: Int,

    val isAccumulativeDuration: Boolean,

    val duration: Int,

    val totalQuestionCount: Int,

    val scheme: String,

    val userId: String,

    val profileId: String,

    val currentPart: Int,

    val status: PracticeStatus,

    val isSynced: Boolean = true,

    val remainingDuration: Int,

    val submissionDate: Long? = null,

    val percentageScore: Float? = null,

    val isPassed: Boolean? = null
)
