/*
 * Converts user practice limit records between the cached DTO and the domain entity. It renames
 * freeLimitDate to practiceDate and solvedFreeLimit to solvedFreeQuestion, and copies the user id
 * and remaining count as they are.
 */
package com.cysalor.practice.core.practice_limit.data.model.mapper

import com.cysalor.practice.core.cache.database.user_practice_limit.dto.UserPracticeLimitDto
import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity

fun UserPracticeLimitDto.toEntity() = UserPracticeLimitEntity(
    practiceDate = freeLimitDate,
    remainingQuestionsCount = remainingQuestionsCount,
    solvedFreeQuestion = solvedFreeLimit,
    userId = userId
)

fun UserPracticeLimitEntity.toDto() = UserPracticeLimitDto(
    freeLimitDate = practiceDate,
    userId = userId,
    solvedFreeLimit = solvedFreeQuestion,
    remainingQuestionsCount = remainingQuestionsCount
)
