/*
 * Carries a marked exam's score, percentage, pass result and solved-question count.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param

data class ExamMarkedParam(
    val absoluteScore:Int,
    val percentageScore: Float,
    val isPassed:Boolean,
    val numSolvedQuestions:Int
)
