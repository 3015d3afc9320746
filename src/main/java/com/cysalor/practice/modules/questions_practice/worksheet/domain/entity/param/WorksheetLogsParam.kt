/*
 * Bundles a worksheet id with its logs text and progress value.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param

data class WorksheetLogsParam(
    val id: Int,
    val logs: String,
    val progress: Float
)
