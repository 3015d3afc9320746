/*
 * Names an exam and, optionally, one of its parts; partId defaults to null.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param

data class SubmitParam(
    val examId: Int,
    val partId: Int? = null
)
