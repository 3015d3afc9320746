/*
 * Maps an exam list to a Completable by passing it to the repository's
 * insertExamsWithPartsWithQuestions, together with an ExamDtoParam built from the captured user,
 * profile, unit and scheme values.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.data.repository

import com.cysalor.practice.modules.questions_practice.exams.list.data.model.Exam
import com.cysalor.practice.modules.questions_practice.exams.list.data.model.ExamDtoParam

import io.reactivex.rxjava3.core.Completable

internal class ExamsRepositoryImplInsertAllExamsClosure1x1x5(
    private val repository: ExamsRepositoryImpl,
    private val userId: String,
    private val profileId: String,
    private val unitId: String,
    private val scheme: String,
) : (List<Exam>) -> Completable {
    /**
     * Each call builds a new ExamDtoParam from the same captured strings, so repeated invocations
     * use identical identifiers.
     */
    override fun invoke(examsListDto: List<Exam>): Completable =
        repository.insertExamsWithPartsWithQuestions(
            examsListDto,
            ExamDtoParam(userId, profileId, unitId, scheme)
        )
}
