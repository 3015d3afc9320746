/*
 * Holds one exam's result, score, duration and submission details, with a default for every
 * property.
 */
package com.cysalor.practice.core.submit.domain.entity

import androidx.room.Ignore
import com.cysalor.practice.core.di.Exclude

/**
 * Defaults on every parameter give a no-argument constructor; Room skips parts when mapping
 * columns.
 */
data class ExamsMetaDataEntity(
    var examIdentifier: String = "",
    var isPassed: Boolean = false,
    var userExamDuration: Int = 0,
    var examSubmissionDate: String = "",
    var isSubmitted: Boolean = false,
    var percentageExamScore: Int = 0,
    @Exclude
    @Ignore var parts: List<PartDataEntity> = listOf(),
)
