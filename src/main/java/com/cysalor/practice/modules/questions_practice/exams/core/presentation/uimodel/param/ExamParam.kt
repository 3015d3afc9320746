/*
 * Holds the same exam details as ExamNavigationParam, with a typed EngineType instead of an engine
 * name and no course schema, and it is not Parcelable.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param

import com.cysalor.practice.core.download.core.domain.entity.EngineType

data class ExamParam(
    val courseIconUrl:String,
    val unitId: String,
    val examId: Int,
    val examIdentifier:String,
    val examIndex:Int,
    val engineType: EngineType,
    val engineUrl:String,
    val engineMd5: String,
    val questionsUrl: String,
    val questionsMd5: String,
    val examName: String,
    val unitName: String

)
