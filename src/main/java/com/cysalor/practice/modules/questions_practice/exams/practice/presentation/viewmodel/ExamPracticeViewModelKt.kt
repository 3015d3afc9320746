/*
 * Maps a marked exam result to the parameter for saving exam results, taking the exam and part ids
 * from the caller and the score and pass flag from the marked result.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamMarkedParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.SaveExamResultsParam

internal fun ExamMarkedParam.toSaveExamResultsParam(examId: Int, partId: Int): SaveExamResultsParam =
    SaveExamResultsParam(
        examId = examId,
        currentPartId = partId,
        percentageScore = percentageScore,
        isPassed = isPassed
    )
