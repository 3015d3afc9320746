/*
 * Domain counterpart of WorksheetMetaData, carrying optional logs and the question ids.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.entity

data class WorksheetMetaDataEntity(
    val logs: String? = null,
    val questionIds: List<String>
)
