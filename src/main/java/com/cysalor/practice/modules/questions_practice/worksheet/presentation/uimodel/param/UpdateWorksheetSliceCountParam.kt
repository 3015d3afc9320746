/*
 * Pairs a worksheet id with its slice counts as a string.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param

data class UpdateWorksheetSliceCountParam(
    val worksheetId: Int,
    val sliceCount: String
)
