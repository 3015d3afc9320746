/*
 * Holds the exam list with the isPurchased value, a timestamp, and question and engine URLs with
 * their MD5 values.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.domain.entity

import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamEntity

data class ExamsDataEntity(
    val isPurchased: Int,
    val timestamp:String,
    val questionMd5: String,
    val questionUrl: String,
    val engineUrl: String,
    val engineMd5: String,

    val exams: List<ExamEntity>
)
