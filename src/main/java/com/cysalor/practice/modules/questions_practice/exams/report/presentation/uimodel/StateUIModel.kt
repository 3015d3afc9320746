package com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel

/** A screen's model typed by its data model [D] and the state [S] it is drawn from (target of [ExamReportUIModel]). */
class StateUIModel<D, S>
