/*
 * Bundles worksheet id, progress, optional logs and submitted flag for saving.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param

data class SubmitWorksheetParam(
    val worksheetId: Int,
    val progress: Float,
    val logs: String?,
    val isSubmitted: Boolean
)
