/*
 * Domain model of one section's details, where submissionDate may be null.
 */
package com.cysalor.practice.modules.courses.sections.domain

data class SectionDetailsDataEntity(
    val sectionIdentifier: String,
    val sectionProgress: Int,
    val sectionLog: String,
    val sectionQuestions: List<String>,
    val submissionDate: Long?
)
