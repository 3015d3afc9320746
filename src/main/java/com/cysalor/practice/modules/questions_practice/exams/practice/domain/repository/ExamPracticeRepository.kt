/*
 * Declares the data operations for practicing an exam: loading questions per exam or per part,
 * storing answers and progress, saving results and reading sync status. Reads return Single and
 * writes return Completable, so callers chain them in RxJava and get only success or an error back
 * from writes.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository

import com.cysalor.practice.core.submit.domain.entity.QuestionDataEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.PartQuestionEntity
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.QuestionParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.PartParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.SaveExamResultsParam
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ExamPracticeRepository {

    fun getAllQuestionsInExam(examId: Int): Single<List<PartQuestionEntity>>

    fun getAllQuestionsInPart(partId: Int): Single<List<QuestionDataEntity>>

    fun updatePart(partParam: PartParam): Completable

    /**
     * Takes only the exam id, unlike updatePart, which takes a full PartParam.
     */
    fun updateCurrentPart(examId: Int): Completable

    fun updateExam(examEntity: ExamEntity): Completable

    fun updateQuestionAnswer(questionParam: QuestionParam): Completable

    /**
     * Keyed by exam id, while savePartResults below is keyed by a single part id.
     */
    fun saveAllPartResults(examId: Int): Completable

    fun savePartResults(partId: Int): Completable

    fun saveExamResults(saveExamResultsParam: SaveExamResultsParam): Completable

    fun updateQuestionIndexInAllParts(examId: Int, index: Int) : Completable

    /**
     * Emits one Boolean and ends, or signals an error.
     */
    fun getExamSyncStatus(examId: Int): Single<Boolean>

}
