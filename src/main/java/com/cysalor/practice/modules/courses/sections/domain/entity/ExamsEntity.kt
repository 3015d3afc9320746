/*
 * Domain model of an exam package, whose engine URL and MD5 default to empty strings.
 */
package com.cysalor.practice.modules.courses.sections.domain.entity

data class ExamsEntity(
    val questionUrl: String,
    val questionMd5: String,
    val engineMd5: String = "",
    val engineUrl: String = "",
    val examName: String,
    val examsCount: Int,
    val submittedExamsCount: Int
)
