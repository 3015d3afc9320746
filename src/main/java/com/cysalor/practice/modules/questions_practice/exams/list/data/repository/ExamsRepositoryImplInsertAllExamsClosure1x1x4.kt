/*
 * A predicate that returns true only when the exam list holds at least one exam; an empty list
 * gives false.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository

import com.cysalor.practice.modules.questions_practice.exams.list.data.model.Exam

internal object ExamsRepositoryImplInsertAllExamsClosure1x1x4 : (List<Exam>) -> Boolean {
    override fun invoke(examsListDto: List<Exam>): Boolean = !examsListDto.isEmpty()
}
