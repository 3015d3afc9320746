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

    @Query("SELECT * FROM questions WHERE userPartIdentifier = :userPartIdentifier")
    fun getQuestions(userPartIdentifier: Int):Flowable<List<QuestionDto>>

    @Query("UPDATE questions SET optionKey = :answer, answeredCorrectly = :isCorrect WHERE ID = :id")
    fun updateQuestionAnswer(answer: String?, isCorrect: Boolean?, id: Int):Completable

    @Query("UPDATE questions SET optionKey = :answer , answeredCorrectly = :isCorrect  WHERE userPartIdentifier IN (:partsIds)")
    fun updateAllQuestionPerPart(answer: String?, isCorrect: Boolean? , partsIds:List<Int>):Completable

    @Query("SELECT questionID , usersHints , optionKey as candidateAnswer , answeredCorrectly FROM questions WHERE userPartIdentifier IN (:partIndex)")
    fun getAllQuestionsByPart(partIndex: Int):Single<List<QuestionDataEntity>>

    @Query("SELECT questionID ,partIndex, usersHints , optionKey as candidateAnswer , answeredCorrectly FROM questions INNER JOIN parts ON userPartIdentifier = parts.ID WHERE parts.userExamFKId in (:examId)")
    fun getAllQuestionsByExam(examId: Int):Single<List<PartQuestionEntity>>


}
