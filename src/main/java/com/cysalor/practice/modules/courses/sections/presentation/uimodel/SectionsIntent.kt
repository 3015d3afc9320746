/*
 * Sealed set of user actions for the sections screen: loading or refreshing sections with a
 * SectionsParam, plus three navigation requests that each carry the parameter object their
 * destination takes.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

import com.cysalor.practice.modules.courses.sections.domain.entity.param.SectionsParam
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsNavigationParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.WorksheetNavigationParam

sealed class SectionsIntent {

    data class GetSections(val sectionsParam: SectionsParam): SectionsIntent()
    data class RefreshSections(val sectionsParam: SectionsParam): SectionsIntent()
    data class PracticeFlashcards(val param: SectionsNavigationParam): SectionsIntent()

    /**
     * Exam and lesson openings reuse parameter types from the questions practice modules, not
     * SectionsNavigationParam.
     */
    data class OpenExams(val examsNavigationParam: ExamsNavigationParam) : SectionsIntent()
    data class OpenLessons(val param: WorksheetNavigationParam) : SectionsIntent()

}
