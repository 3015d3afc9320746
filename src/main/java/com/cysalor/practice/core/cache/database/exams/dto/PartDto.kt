package com.cysalor.practice.core.cache.database.exams.dto

import com.cysalor.practice.core.cache.database.exams.PracticeStatus

data class PartDto(

    val ID: Int = 0,

    val userExamId: Int,

    val partIndex: Int,

    val title: String,

    val requiredOptionalCount: Int? = null,

    val requiredMaxQuestionsCount: Int? = null,

    val partStatus: PracticeStatus,

    val submissionDate: Long? = null,

    val remainingDuration: Int,

    val currentQuestionIndex: Int,

    val partDuration: Int,

    val partQuestionsCount: Int,

    val isSynced: Boolean = true

)
