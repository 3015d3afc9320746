/*
 * Forwards question inserts, answer updates and reads to the questions DAO of the injected
 * database, returning each Rx stream as the DAO gives it. Reads come either as a Flowable of
 * question rows for one part or as Singles of PartQuestionEntity and QuestionDataEntity lists for
 * a whole exam or a single part.
 */
package com.cysalor.practice.core.cache.source

import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.database.exams.dto.QuestionDto
import com.cysalor.practice.core.submit.domain.entity.QuestionDataEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.PartQuestionEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class QuestionsLocalDS @Inject constructor(
    private val cysalorPracticeDatabase: CysalorPracticeDatabase
) {



    fun insertAllQuestions(questionsDto: List<QuestionDto>): Completable {
        return cysalorPracticeDatabase.questionsDao().insertAllQuestions(questionsDto)
    }

    fun updateQuestionAnswer(answer: String?, isCorrect: Boolean?, id: Int): Completable {
        return cysalorPracticeDatabase.questionsDao().updateQuestionAnswer(answer, isCorrect, id)
    }

    fun getQuestions(userPartIdentifier: Int): Flowable<List<QuestionDto>> =
        cysalorPracticeDatabase.questionsDao().getQuestions(userPartIdentifier)

    /**
     * Writes one answer and correctness value to the questions under every id in partsIds. Null
     * arguments are passed through, and the Int list matches the type that
     * PartsLocalDS.getPartsIds returns.
     */
    fun updateAllQuestionPerPart(answer: String?, isCorrect: Boolean?, partsIds: List<Int>):Completable
            = cysalorPracticeDatabase.questionsDao().updateAllQuestionPerPart(answer, isCorrect, partsIds)

    fun getAllQuestionsByExam(examId:Int): Single<List<PartQuestionEntity>> {
        return cysalorPracticeDatabase.questionsDao().getAllQuestionsByExam(examId)
    }

    fun getAllQuestionsByPart(partId: Int): Single<List<QuestionDataEntity>> {
        return cysalorPracticeDatabase.questionsDao().getAllQuestionsByPart(partId)
    }


}
