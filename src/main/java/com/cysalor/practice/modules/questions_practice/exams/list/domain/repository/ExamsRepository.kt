/*
 * Declares the contract GetExamsUseCase relies on: an implementation turns one ExamsDataParam into
 * a Flowable of ExamsDataEntity values.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.domain.repository

import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.ExamsDataEntity
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.ExamsDataParam
import io.reactivex.rxjava3.core.Flowable

interface ExamsRepository {

    fun getAllExams(examsDataParam: ExamsDataParam): Flowable<ExamsDataEntity>

}
