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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPart(partDto: PartDto): Single<Long>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAllParts(partDto: List<PartDto>): Single<List<Long>>

    @Query("SELECT * FROM parts WHERE userExamFKId = :userExamId AND index_ = :currentPart")
    fun getPart(userExamId: Int, currentPart: Int): Flowable<PartDto>

    @Query("SELECT * FROM parts WHERE userExamFKId = :userExamId")
    fun getPartsByUserExamId(userExamId: String): Single<List<PartDto>>

    @Query("SELECT ID FROM parts WHERE userExamFKId = :examId")
    fun getPartsId(examId: Int): Single<List<Int>>

    @Update(entity = PartDto::class)
    fun updatePart(partDto: PartDto): Completable

    @Query("UPDATE parts SET duration = :submissionDate, isCanceled = 0, status = :partStatus WHERE userExamFKId = :userExamId AND index_ >= :index")
    fun updateAllSubmittedParts(
        userExamId: Int,
        submissionDate: Long,
        index: Int,
        partStatus: PracticeStatus
    ): Completable

    @Query("UPDATE parts SET duration = :submissionDate , isCanceled = 0 , status = :partStatus WHERE userExamFKId = :userExamId  AND index_ >= :index")
    fun updateAllPart(
        userExamId: Int,
        index: Int,
        submissionDate: Long?,
        partStatus: PracticeStatus
    ): Completable

	@Query("UPDATE parts SET currentQuestion = :index WHERE examFKId = :examId")
    fun updateQuestionIndexInAllParts(examId: Int, index: Int): Completable

    @Query("UPDATE parts SET isSynced = 1 WHERE userId = :userId")
    fun updatePartsSyncStatus(userId: String): Completable

    @Query("UPDATE parts SET status = :status , submissionDate = :submissionDate WHERE ID = :partId")
    fun savePartResults(partId: Int, status: String, submissionDate: Long):Completable

    @Query("UPDATE parts SET status = :status , submissionDate = :submissionDate WHERE userExamFKId = :examId")
    fun saveAllPartResults(examId: Int, status: String, submissionDate: Long) :Completable

    @Transaction
    @Query("SELECT index_ ,isSynced , duration , status, submissionDate FROM parts WHERE examIdentifier = :examIdentifier ORDER BY index_ ASC")
    fun getAllPartsInExam(examIdentifier: String): Single<List<PartDataEntity>>

}
