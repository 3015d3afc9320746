package com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel

/** A screen's state typed by its data [D] and its one-off effect [E] (target of [ExamReportUIState]). */
class State<D, E>
