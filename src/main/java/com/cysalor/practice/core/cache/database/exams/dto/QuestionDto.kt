package com.cysalor.practice.core.cache.database.exams.dto

import com.cysalor.practice.core.cache.database.exams.QuestionSectionType

data class QuestionDto(

    val id: Int = 0,

    val userPartIdentifier: Int,

    val questionIdentifier: String,

    val questionIndex: Int,

    val question_type: QuestionSectionType,

    val answer: String?,

    val isCorrect: Boolean?

)
