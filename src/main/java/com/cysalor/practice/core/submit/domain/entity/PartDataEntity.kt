/*
 * Holds one part's submission: its index, the user's duration, a submission date string and the
 * answered questions.
 */
package com.cysalor.practice.core.submit.domain.entity

import androidx.room.Ignore
import com.cysalor.practice.core.di.Exclude

data class PartDataEntity(
    @field:Exclude
    var partId: Int = 0,
    var partIndex: Int = 0,
    var userPartDuration: Int = 0,
    var partSubmissionDate: String = "",
    @field:Exclude
    @Ignore var questions: List<QuestionDataEntity> = listOf(),
)
