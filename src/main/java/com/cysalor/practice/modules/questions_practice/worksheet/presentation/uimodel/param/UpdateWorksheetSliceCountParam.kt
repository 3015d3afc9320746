package com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param

internal data class UpdateWorksheetSliceCountParam(
    val worksheetId: Int,
    val sliceCount: String
)
