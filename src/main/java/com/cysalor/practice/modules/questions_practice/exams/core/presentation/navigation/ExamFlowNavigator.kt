/*
 * Starts the practice and report screens of the exam flow and passes each the same
 * ExamNavigationParam; ExamNavigationCoordinator drives it.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view.ExamPracticeActivity
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.view.ExamReportActivity

import javax.inject.Inject

class ExamFlowNavigator @Inject constructor(

) {
    /**
     * The context is cast to AppCompatActivity, so an application or service context throws
     * ClassCastException; the report method below has the same requirement.
     */
    fun openExamPracticeScreen(
        context: Context,
        examNavigationParam: ExamNavigationParam
    ) =
        ExamPracticeActivity.startInstance(context as AppCompatActivity, examNavigationParam)

    fun openExamReportScreen(
        context: Context,
        solvingNavigationParam: ExamNavigationParam
    ) =
        ExamReportActivity.startInstance(
            context as AppCompatActivity,
            solvingNavigationParam
        )
}
