/*
 * Converts cached lesson records into worksheet domain entities, and worksheet metadata models
 * into metadata entities, copying each field by name. The repository calls these while mapping its
 * data-source results.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.data.model

import com.cysalor.practice.core.cache.database.lessons.dto.LessonDto
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.WorksheetEntity
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.WorksheetMetaDataEntity

/**
 * The DTO's ID becomes id. A null userName throws a NullPointerException here, so callers must
 * pass a non-null name.
 */
fun LessonDto.toWorksheetEntity(userName: String?) = WorksheetEntity(
    id = ID,
    unitId = unitId,
    lessonIdentifier = lessonIdentifier,
    title = title,
    percentageScore = percentageScore,
    logs = logs,
    isSynced = isSynced,
    isCompleted = isCompleted,
    lessonStatus = lessonStatus,
    submissionDate = submissionDate,
    questionIds = questionIds,
    lessonIndex = lessonIndex,
    questionsCount = questionsCount,
    slicesCount = slicesCount,
    userName = userName!!
)

fun WorksheetMetaData.toEntity() = WorksheetMetaDataEntity(
    logs = logs,
    questionIds = questionIds
)
