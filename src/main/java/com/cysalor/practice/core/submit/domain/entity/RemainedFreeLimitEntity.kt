/*
 * Holds a remaining free-limit count, a date string and the failed exams.
 */
package com.cysalor.practice.core.submit.domain.entity

data class RemainedFreeLimitEntity(
    val remainedFreeLimit: Int,
    val date: String,
    val failedExams: List<String>,
)
