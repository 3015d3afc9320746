/*
 * Carries a unit's identifiers and name, question and engine URLs with their MD5 values, exam
 * counts, an exams name and lessons as one value.
 */
package com.cysalor.practice.modules.courses.sections.domain.entity.param

import com.cysalor.practice.modules.courses.sections.domain.entity.LessonEntity

data class LessonsParam(
    val courseId: String,
    val unitId: String,
    val unitName: String,
    val questionMd5: String,
    val questionUrl: String,
    val engineUrl: String,
    val engineMd5: String,
    val examsCount : Int,
    val submittedExamsCount : Int,
    val examsName: String,
    val lessons: List<LessonEntity>
)
