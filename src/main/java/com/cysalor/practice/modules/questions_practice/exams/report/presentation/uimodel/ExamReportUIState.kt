/*
 * Names State over the report's data state and its ExamReportEffect type.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel

internal typealias ExamReportUIState = State<ExamReportDataUIState, ExamReportEffect>
