/*
 * Retakes an exam: a remote request built from user data and the param, then a local reset of the
 * exam, its parts and their questions' answers. The stages are Completables joined with andThen,
 * so an error at any step stops the steps after it.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.data.repository

import com.cysalor.practice.base.data.repository.PracticeRepository
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.cache.source.ExamsLocalDS
import com.cysalor.practice.core.cache.source.PartsLocalDS
import com.cysalor.practice.core.cache.source.QuestionsLocalDS
import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract
import com.cysalor.practice.modules.questions_practice.exams.report.data.model.RetakeExamBody
import com.cysalor.practice.modules.questions_practice.exams.report.data.source.RetakeExamRemoteDS
import com.cysalor.practice.modules.questions_practice.exams.report.domain.entity.param.RetakeExamParam
import com.cysalor.practice.modules.questions_practice.exams.report.domain.repository.ExamReportRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ExamReportRepositoryImp @Inject constructor(private val retakeExamRemoteDS: RetakeExamRemoteDS,
                                                  private val partsLocalDS: PartsLocalDS,
                                                  private val examsLocalDS: ExamsLocalDS,
                                                  private val questionsLocalDS: QuestionsLocalDS,
                                                  private val examsDependenciesContract: ExamsDependenciesContract) : PracticeRepository(), ExamReportRepository {

    /**
     * Completable.defer builds the local reset only after the server call completes, so a failed
     * request leaves local data untouched.
     */
    override fun retakeExam(retakeExamParam: RetakeExamParam): Completable {
        return requestRetakeExam(retakeExamParam).andThen(Completable.defer { updateExam(retakeExamParam) })
    }

    private fun requestRetakeExam(retakeExamParam: RetakeExamParam): Completable {
        // The pair's first value goes out as userId, and its second value leads the request body.
        return examsDependenciesContract.getUserData()
            .flatMapCompletable { retakeExamRemoteDS.retakeExam(RetakeExamBody(it.second, retakeExamParam.unitId, retakeExamParam.examIdentifier), it.first) }
    }

    /**
     * Resets the exam, then its parts, then the answers in those parts; each deferred step calls
     * the local source only after the step before it completes.
     */
    private fun updateExam(retakeExamParam: RetakeExamParam): Completable = resetExam(retakeExamParam.examId)
        .andThen(Completable.defer { resetAllParts(retakeExamParam.examId) })
        .andThen(Completable.defer {
            // The Single emits one list, so the answers of all parts are cleared in a single call.
            getPartsIds(retakeExamParam.examId)
                .flatMapCompletable { removeAllQuestionsAnswersPerPart(it) }
        })

    private fun resetExam(examId: Int): Completable = examsLocalDS.resetExam(examId, submissionDate = null, status = PracticeStatus.NOT_STARTED)

    /**
     * The literal 1 is passed through to updateAllPart unchanged.
     */
    private fun resetAllParts(examId: Int) = partsLocalDS.updateAllPart(examId, 1, submissionDate = null, partStatus = PracticeStatus.NOT_STARTED)

    private fun getPartsIds(examId: Int): Single<List<Int>> = partsLocalDS.getPartsIds(examId)

    /**
     * Clears answer and isCorrect together for every listed part.
     */
    private fun removeAllQuestionsAnswersPerPart(partsIds: List<Int>) = questionsLocalDS.updateAllQuestionPerPart(answer = null, isCorrect = null, partsIds = partsIds)
}
