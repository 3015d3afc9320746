/*
 * Display values for one exam entry, including whether to show a lock icon.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

data class ExamsDataDataUIModel(
    val examName: String,
    val examsCount: Int,
    val examsProgress: String,
    val showExamLockIcon: Boolean
)
