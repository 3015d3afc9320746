/*
 * Holds one user's free-practice counters, with the question allowance defaulting to 10.
 */
package com.cysalor.practice.core.practice_limit.domain.entity

data class UserPracticeLimitEntity(
    val practiceDate: String?,
    val solvedFreeQuestion: Int,
    val remainingQuestionsCount: Int = 10,
    val userId: String
)
