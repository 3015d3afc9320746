/*
 * Pairs the exam list items with two display flags: one for refresh loading, and one for the unit
 * section, which is hidden by default.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel

data class ExamsDataUIModel(
    val exams: List<ExamsListItemUIModel>,
    val showRefreshLoading: Boolean,
    val isUnitSectionVisible: Boolean = false
)
