/*
 * Data-layer carrier of optional logs and question ids, mapped by toEntity.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.data.model

data class WorksheetMetaData(
    val logs: String? = null,
    val questionIds: List<String>
)
