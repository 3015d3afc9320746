/*
 * Holds one section's details as parsed by Gson. The JSON keys are lesson-named but the fields are
 * section-named, and submissionDate may be absent, so it is nullable.
 */
package com.cysalor.practice.modules.courses.sections.data.model

import com.google.gson.annotations.SerializedName

data class SectionDetailsDataResponse(
    @SerializedName("lessonIdentifier")
    val sectionIdentifier : String,
    @SerializedName("lessonProgress")
    val sectionProgress : Int,
    @SerializedName("lessonLog")
    val sectionLog : String,
    @SerializedName("lessonQuestions")
    val sectionQuestions : List<String>,
    @SerializedName("submissionDate")
    val submissionDate : Long ?,
)
