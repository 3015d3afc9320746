/*
 * Gives the exam practice screen's state a name: BasePracticeDataUIState over ExamUIState.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.ExamUIState

typealias ExamPracticeDataUIState = BasePracticeDataUIState<ExamUIState>
