package com.cysalor.practice.core.submit.domain.entity

import com.cysalor.practice.core.di.Exclude

data class PartDataEntity(
    @field:Exclude
    var partId: Int = 0,
    var partIndex: Int = 0,
    var userPartDuration: Int = 0,
    var partSubmissionDate: String = "",
    @field:Exclude
    var questions: List<QuestionDataEntity> = listOf(),
)
