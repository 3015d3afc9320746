/*
 * Room DAO over the exams table that exposes each operation as an RxJava type. Inserts emit the
 * new row id through a Single, writes finish as a Completable, and the unit-scoped reads are
 * Flowables that emit again when the table changes. Writes find a row by ID, and reads filter by
 * user, profile and unit. saveExamResults sets is_synced to 0 and the two sync updates set it back
 * to 1, so getNotSyncedExams returns rows changed since they were last marked synced.
 */
package com.cysalor.practice.core.cache.database.exams.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.cache.database.exams.dto.ExamDto
import com.cysalor.practice.core.submit.domain.entity.ExamsMetaDataEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface ExamsDao {

    /**
     * ABORT makes the Single fail with a constraint error if the ID already exists. With ID 0 the
     * key is generated and then emitted.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertExam(examDto: ExamDto): Single<Long>

    @Update(entity = ExamDto::class)
    fun updateExam(examDto: ExamDto): Completable

    /**
     * Reads current_part from the same row and adds one, so 2 becomes 3. Nothing here checks the
     * result against part_count.
     */
    @Query("UPDATE exams Set current_part = (select current_part from exams WHERE ID = :examId) + 1 WHERE ID = :examId")
    fun updateCurrentPart(examId: Int): Completable

    /**
     * duration is in minutes and remaining_duration in seconds, so a 30-minute exam gets its timer
     * back to 1800. Score and pass flag return to NULL.
     */
    @Query("UPDATE exams Set percentage_score = NULL, is_passed = NULL, remaining_duration = (select duration from exams WHERE ID = :examId) * 60, submission_date = :submissionDate, status = :status WHERE ID = :examId")
    fun resetExam(examId: Int, submissionDate: Long?, status: PracticeStatus): Completable

    /**
     * status is a String here, whereas resetExam takes a PracticeStatus. Setting is_synced to 0
     * puts the row back in getNotSyncedExams.
     */
    @Query("UPDATE exams Set status = :status, is_synced = 0, submission_date = :submissionDate, percentage_score = :percentageScore, is_passed = :isPassed WHERE ID = :examId")
    fun saveExamResults(
        examId: Int,
        status: String,
        submissionDate: Long,
        percentageScore: Float,
        isPassed: Boolean
    ): Completable

    @Query("SELECT * FROM exams WHERE user_id = :userId AND profile_Id = :profileId AND unit_id = :unitId")
    fun getExams(userId: String, profileId: String, unitId: String): Flowable<List<ExamDto>>

    /**
     * If no row matches, the Flowable emits nothing rather than null.
     */
    @Transaction
    @Query("SELECT * FROM exams WHERE user_id = :userId AND profile_Id = :profileId AND unit_id = :unitId AND exam_identifier = :examIdentifier")
    fun getExam(
        userId: String,
        profileId: String,
        unitId: String,
        examIdentifier: String
    ): Flowable<ExamDto>

    /**
     * userExamDuration is the seconds used: duration 30 with remaining_duration 600 gives 1800 −
     * 600 = 1200. isSubmitted is 1 only for status 'SUBMITTED'.
     */
    @Transaction
    @Query("SELECT   e.exam_identifier as examIdentifier,   e.is_passed as isPassed,   ((e.duration * 60) - e.remaining_duration) as userExamDuration,   e.submission_date as examSubmissionDate,   CASE WHEN e.status = 'SUBMITTED' THEN 1 ELSE 0 END AS isSubmitted,  e.percentage_score as percentageExamScore FROM exams e WHERE   e.user_id = :userId   AND e.is_synced = 0 ")
    fun getNotSyncedExams(userId: String): Single<List<ExamsMetaDataEntity>>

    /**
     * If the ID does not exist, the Single fails instead of emitting.
     */
    @Query("SELECT is_synced FROM exams WHERE ID = :examId")
    fun getExamsSyncStatus(examId: Int): Single<Boolean>

    @Query("UPDATE exams Set is_synced = 1 WHERE ID = :examId")
    fun updateExamSyncStatus(examId: Int): Completable

    /**
     * Marks every exam of the user as synced, not only those returned by getNotSyncedExams.
     */
    @Query("UPDATE exams SET is_synced = 1 where user_id = :userId")
    fun updateExamsSyncStatus(userId: String): Completable

}
