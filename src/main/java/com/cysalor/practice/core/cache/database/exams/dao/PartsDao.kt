/*
 * Room DAO over the parts table, whose rows point to an exam through user_exam_id. A part can be
 * addressed by its ID, by exam ID plus partIndex, or together with every other part of the exam.
 * The bulk updates copy one status, date or question index onto all parts of an exam. The results
 * writes set is_synced to 0 and updatePartsSyncStatus sets it to 1 for all parts of a user's
 * exams, so getAllPartsInExam returns only parts changed since then.
 */
package com.cysalor.practice.core.cache.database.exams.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.cache.database.exams.dto.PartDto
import com.cysalor.practice.core.submit.domain.entity.PartDataEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface PartsDao {

    /**
     * REPLACE overwrites a row whose key already exists. insertAllParts below uses ABORT instead,
     * so one duplicate fails its Single.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPart(partDto: PartDto): Single<Long>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAllParts(partDto: List<PartDto>): Single<List<Long>>

    /**
     * The Flowable emits nothing while no part of the exam has that partIndex.
     */
    @Query("SELECT * FROM parts WHERE user_exam_id = :userExamId AND partIndex = :currentPart ")
    fun getPart(userExamId: Int, currentPart: Int): Flowable<PartDto>

    @Query("SELECT * FROM parts WHERE user_exam_id = :userExamId ")
    fun getPartsByUserExamId(userExamId: String): Single<List<PartDto>>

    @Query("SELECT ID FROM parts WHERE user_exam_id = :examId")
    fun getPartsId(examId: Int): Single<List<Int>>

    @Update(entity = PartDto::class)
    fun updatePart(partDto: PartDto): Completable

    /**
     * Changes only the part at the given index within the exam, not every part.
     */
    @Query("UPDATE parts Set submission_date = :submissionDate, partStatus = :partStatus WHERE user_exam_id = :userExamId And partIndex = :index")
    fun updateAllSubmittedParts(
        userExamId: Int,
        submissionDate: Long,
        index: Int,
        partStatus: PracticeStatus
    ): Completable

    /**
     * Writes the same date, question index and status into every part of the exam. A null
     * submissionDate clears the column.
     */
    @Query("UPDATE parts Set submission_date = :submissionDate, current_question_index = :index,partStatus = :partStatus WHERE user_exam_id = :userExamId")
    fun updateAllPart(
        userExamId: Int,
        index: Int,
        submissionDate: Long?,
        partStatus: PracticeStatus
    ): Completable

	@Query("UPDATE parts Set current_question_index = :index WHERE user_exam_id = :examId")
    fun updateQuestionIndexInAllParts(examId: Int, index: Int): Completable

    /**
     * Selects parts through the exams they belong to, so every part of each of the user's exams is
     * marked synced.
     */
    @Query("UPDATE parts SET is_synced = 1 where user_exam_id IN (SELECT ID FROM exams WHERE user_id = :userId)")
    fun updatePartsSyncStatus(userId: String): Completable

    @Query("UPDATE parts Set partStatus = :status, is_synced = 0, submission_date = :submissionDate WHERE ID = :partId")
    fun savePartResults(partId: Int, status: String, submissionDate: Long):Completable

    /**
     * Does the same work as savePartResults, but for every part of the exam.
     */
    @Query("UPDATE parts Set partStatus = :status, is_synced = 0, submission_date = :submissionDate WHERE user_exam_id = :examId")
    fun saveAllPartResults(examId: Int, status: String, submissionDate: Long) :Completable

    /**
     * userPartDuration is the seconds used: part_duration 10 with remaining_duration 150 gives 600
     * − 150 = 450. The subquery matches exam_identifier alone, and as a scalar subquery it uses
     * only the first exam row it finds.
     */
    @Transaction
    @Query("SELECT ID as partId, partIndex, ((part_duration * 60) - remaining_duration) as userPartDuration, submission_date as partSubmissionDate FROM parts WHERE is_synced = 0 AND user_exam_id = (SELECT ID FROM EXAMS WHERE exam_identifier = :examIdentifier)")
    fun getAllPartsInExam(examIdentifier: String): Single<List<PartDataEntity>>

}
