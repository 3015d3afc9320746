/*
 * Room DAO over the questions table, where user_part_identifier holds the ID of the owning part.
 * Answers are written one question at a time or in bulk across a list of part IDs, such as the
 * list PartsDao.getPartsId returns. The two projections turn the nullable answer and is_correct
 * columns into 0/1 flags.
 */
package com.cysalor.practice.core.cache.database.exams.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysalor.practice.core.cache.database.exams.dto.QuestionDto
import com.cysalor.practice.core.submit.domain.entity.QuestionDataEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.PartQuestionEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface QuestionsDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAllQuestions(questionsDto: List<QuestionDto>): Completable

    @Query("Select * FROM questions WHERE user_part_identifier =:userPartIdentifier")
    fun getQuestions(userPartIdentifier: Int):Flowable<List<QuestionDto>>

    /**
     * Passing null for both values clears the answer, and later reads then report the question as
     * unanswered and incorrect.
     */
    @Query("Update questions Set answer = :answer , is_correct = :isCorrect WHERE id = :id")
    fun updateQuestionAnswer(answer: String?, isCorrect: Boolean?, id: Int):Completable

    /**
     * partsIds expands into an IN list, so an empty list updates no rows.
     */
    @Query("Update questions Set answer = :answer , is_correct = :isCorrect WHERE user_part_identifier in (:partsIds)")
    fun updateAllQuestionPerPart(answer: String?, isCorrect: Boolean? , partsIds:List<Int>):Completable

    /**
     * The argument is compared with user_part_identifier. A NULL is_correct counts as incorrect,
     * and a missing answer comes back as an empty string.
     */
    @Query("SELECT   q.question_identifier AS questionIdentifier,   CASE WHEN q.is_correct IS NOT NULL   AND q.is_correct <> 0 THEN 1 ELSE 0 END AS isAnswerCorrect,   COALESCE(q.answer, '') as answer FROM questions q WHERE   q.user_part_identifier = :partIndex")
    fun getAllQuestionsByPart(partIndex: Int):Single<List<QuestionDataEntity>>

    /**
     * Covers every part of the exam through the subquery. isAnswered checks only that answer is
     * not NULL, so an empty string counts as answered. isRequired is 1 only when questionType is
     * 'REQUIRED'.
     */
    @Query("SELECT question_identifier AS identifier,        CASE            WHEN is_correct IS NOT NULL AND is_correct <> 0 THEN 1            ELSE 0        END AS isAnswerCorrect,        CASE            WHEN answer IS NOT NULL THEN 1            ELSE 0        END AS isAnswered,   CASE            WHEN questionType = 'REQUIRED' THEN 1            ELSE 0        END AS isRequired FROM questions WHERE user_part_identifier IN     (SELECT ID      FROM parts      WHERE user_exam_id = :examId) ")
    fun getAllQuestionsByExam(examId: Int):Single<List<PartQuestionEntity>>


}
