/*
 * Has the same shape as the flashcard metadata, keyed by lesson instead.
 */
package com.cysalor.practice.core.submit.data.model

data class LessonsMetaData(
    val lessonIdentifier: String,
    val lessonLogs: String,
    val lessonProgress: Int,
    val lessonSubmissionDate: String,
    val slicesPerDateLog: String
)
