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

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertExam(examDto: ExamDto): Single<Long>

    @Update(entity = ExamDto::class)
    fun updateExam(examDto: ExamDto): Completable

    @Query("UPDATE exams SET currentPart = (currentPart + 1) WHERE ID = :examId ")
    fun updateCurrentPart(examId: Int): Completable

    @Query("UPDATE exams SET status = :status , currentPart = 0 , remainingDuration = duration ,submissionDate = :submissionDate , percentageScore = null , isPassed = null WHERE ID = :examId ")
    fun resetExam(examId: Int, submissionDate: Long?, status: PracticeStatus): Completable

    @Query("UPDATE exams SET  status = :status , submissionDate = :submissionDate , percentageScore = :percentageScore , isPassed = :isPassed WHERE ID = :examId ")
    fun saveExamResults(
        examId: Int,
        status: String,
        submissionDate: Long,
        percentageScore: Float,
        isPassed: Boolean
    ): Completable

    @Query("SELECT * FROM exams WHERE userId = :userId AND profileId = :profileId AND unitId = :unitId ORDER BY examIdentifier ASC")
    fun getExams(userId: String, profileId: String, unitId: String): Flowable<List<ExamDto>>

    @Transaction
    @Query("SELECT * FROM exams WHERE userId = :userId AND profileId = :profileId AND unitId= :unitId AND examIdentifier= :examIdentifier ")
    fun getExam(
        userId: String,
        profileId: String,
        unitId: String,
        examIdentifier: String
    ): Flowable<ExamDto>

    @Transaction
    @Query("SELECT examIdentifier , unitId , status , submissionDate FROM exams WHERE userId = :userId AND isSynced = 0")
    fun getNotSyncedExams(userId: String): Single<List<ExamsMetaDataEntity>>

    @Query("SELECT isSynced FROM exams WHERE ID = :examId")
    fun getExamsSyncStatus(examId: Int): Single<Boolean>

    @Query("UPDATE exams SET isSynced = 1 WHERE ID = :examId")
    fun updateExamSyncStatus(examId: Int): Completable

    @Query("UPDATE exams SET isSynced = 1 WHERE userId = :userId")
    fun updateExamsSyncStatus(userId: String): Completable

}
