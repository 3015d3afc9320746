/*
 * A predicate that returns true only when an ExamsResponse carries an empty exams list, so a
 * caller can detect an empty remote result.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository

import com.cysalor.practice.modules.questions_practice.exams.list.data.model.ExamsResponse

internal object ExamsRepositoryImplGetRemoteExamsClosure2 : (ExamsResponse) -> Boolean {
    override fun invoke(response: ExamsResponse): Boolean = response.exams.isEmpty()
}
