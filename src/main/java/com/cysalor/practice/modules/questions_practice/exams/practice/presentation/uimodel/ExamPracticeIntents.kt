/*
 * User actions and timer events sent to exam practice: loading an exam, moving between questions,
 * saving answers, controlling the timer, and submitting or saving results. Objects carry no data
 * and data classes carry their arguments.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamMarkedParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamParam

sealed class ExamPracticeIntents {
    data class PracticeExam(val param: ExamParam) : ExamPracticeIntents()
    /**
     * The index is a plain Int, and nothing here checks its range.
     */
    data class GetQuestion(val questionIndex: Int) : ExamPracticeIntents()
    object DisableInitTimer : ExamPracticeIntents()

    object GetNextQuestion : ExamPracticeIntents()
    object GetPreviousQuestion : ExamPracticeIntents()
    data class UpdateExamRemainingDuration(val duration: Long) : ExamPracticeIntents()
    /**
     * The duration is nullable, so a pause can be requested without a remaining time.
     */
    data class PauseExam(val duration: Long?) : ExamPracticeIntents()

    /**
     * Answers are passed as a single String.
     */
    data class SaveQuestionAnswer(val answers: String) :
        ExamPracticeIntents()

    object SubmitExam : ExamPracticeIntents()

    data class SaveExamResults(
        val examId: Int, val param: ExamMarkedParam
    ) : ExamPracticeIntents()

    object TimeExceed : ExamPracticeIntents()
    object InitTimer : ExamPracticeIntents()

}
