/*
 * Implements the exam practice repository by forwarding each read or write to one of three local
 * data sources, for exams, parts and questions. Domain entities and params are converted to
 * storage DTOs by mapper functions on the way in. Only exam updates need the current user and
 * profile ids, which come first from the dependencies contract. Writes return a Completable and
 * reads a Single, so callers compose them in Rx chains.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.data.repository

import com.cysalor.practice.core.cache.source.ExamsLocalDS
import com.cysalor.practice.core.cache.source.PartsLocalDS
import com.cysalor.practice.core.cache.source.QuestionsLocalDS
import com.cysalor.practice.core.submit.domain.entity.QuestionDataEntity
import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract
import com.cysalor.practice.modules.questions_practice.exams.core.data.model.mapper.toExamDto
import com.cysalor.practice.modules.questions_practice.exams.core.data.model.mapper.toPartDto
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.PartQuestionEntity
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.QuestionParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.PartParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.SaveExamResultsParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.repository.ExamPracticeRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Dagger builds this through the injected constructor; ExamPracticeModule binds it to the
 * interface.
 */
internal class ExamPracticeRepositoryImp @Inject constructor(
    private val examsLocalDS: ExamsLocalDS,
    private val partsLocalDS: PartsLocalDS,
    private val questionsLocalDS: QuestionsLocalDS,
    private val examsDependenciesContract: ExamsDependenciesContract
) : ExamPracticeRepository {

    override fun updateExam(examEntity: ExamEntity): Completable {
        // Destructures the user data as (userId, profileId) in component order. The exam is
        // written only after user data arrives, and an error from it reaches the caller with no
        // write made.
        return examsDependenciesContract.getUserData().flatMapCompletable { (userId, profileId) ->
            examsLocalDS.updateExam(examEntity.toExamDto(userId, profileId))
        }
    }

    /**
     * userExamId goes into the part mapper so the stored part row is tied to its exam.
     */
    override fun updatePart(partParam: PartParam): Completable {
        return partsLocalDS.updatePart(partParam.partEntity.toPartDto(partParam.userExamId))
    }

    /**
     * Only the question id, chosen answer and correctness flag are stored; nothing else in the
     * param is written.
     */
    override fun updateQuestionAnswer(questionParam: QuestionParam): Completable {
        return questionsLocalDS.updateQuestionAnswer(
            id = questionParam.id,
            answer = questionParam.answer,
            isCorrect = questionParam.isCorrect
        )
    }

    override fun saveExamResults(param: SaveExamResultsParam): Completable {
        // Forwards the exam id, percentage score and pass flag.
        return examsLocalDS.saveExamResults(param.examId, param.percentageScore, param.isPassed)
    }

    override fun savePartResults(partId: Int): Completable {
        return partsLocalDS.savePartResults(partId)
    }

    /**
     * Acts on every part of the exam at once, whereas savePartResults takes a single part id.
     */
    override fun saveAllPartResults(examId: Int): Completable {
        return partsLocalDS.saveAllPartResults(examId)
    }

    override fun updateQuestionIndexInAllParts(examId: Int, index: Int): Completable {
        // The same index is applied to every part of the given exam.
        return partsLocalDS.updateQuestionIndexInAllParts(examId, index)
    }

    override fun getAllQuestionsInExam(examId: Int): Single<List<PartQuestionEntity>> {
        // The exam-wide query yields PartQuestionEntity items, while the per-part query below
        // yields QuestionDataEntity.
        return questionsLocalDS.getAllQuestionsByExam(examId)
    }

    override fun getAllQuestionsInPart(partId: Int): Single<List<QuestionDataEntity>> {
        return questionsLocalDS.getAllQuestionsByPart(partId)
    }

    override fun updateCurrentPart(examId: Int): Completable {
        // Only the exam id is passed; the local source chooses which part becomes current.
        return examsLocalDS.updateCurrentPart(examId)
    }

    override fun getExamSyncStatus(examId: Int): Single<Boolean> {
        return examsLocalDS.getExamSyncStatus(examId)
    }
}
