package com.cysalor.practice.core.cache.database.lessons.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cysalor.practice.core.cache.database.lessons.dto.LessonDto
import com.cysalor.practice.core.submit.data.model.LessonsMetaData
import com.cysalor.practice.modules.questions_practice.worksheet.data.model.WorksheetMetaData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface LessonsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLesson(lessonDto: LessonDto): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllLessons(lessonsDto: List<LessonDto>): Completable

    @Query("SELECT * FROM lessons WHERE id = :id")
    fun getLesson(id: Int): Flowable<LessonDto?>

    @Query("SELECT * FROM lessons WHERE unitId = :unitId and userId = :userId and profileId = :profileId")
    fun getLessons(userId: String, profileId: String, unitId: String): Flowable<MutableList<LessonDto>>

    @Query("SELECT logs, questionIds, sectionProgress, slicesCount, isFullScreenVideo, logsFeedback, progress FROM lessons WHERE id = :id")
    fun getLessonData(id: Int): Single<WorksheetMetaData>

    @Query("UPDATE lessons SET logs = :logs, progress = :progress WHERE id = :id")
    fun updateLessonLogs(id: Int, logs: String, progress: Float): Completable

    @Query("UPDATE lessons SET logs = :logs, questionIds = :questionIds, sectionProgress = :sectionProgress, submissionDate = :submissionDate WHERE id = :id")
    fun updateLessonById(
        id: Int,
        submissionDate: Long?,
        logs: String,
        questionIds: List<String>,
        sectionProgress: Int
    ): Completable

    @Query("UPDATE lessons SET slicesCount = :slicesCount WHERE id = :id")
    fun updateLessonSliceCount(id: Int, slicesCount: String): Completable

    @Query("UPDATE lessons SET logsFeedback = :logs, progress = :progress, submissionDate = :submissionDate, status = :status, isSubmitted = :isSubmitted WHERE id = :id")
    fun saveWorksheetResults(id: Int, logs: String, progress: Float, submissionDate: Long, status: String, isSubmitted: Boolean): Completable

    @Query("SELECT id, slicesCount, submissionDate, isSynced from lessons WHERE isSynced=0 AND userId = :userId")
    fun getNotSyncedLessons(userId: String): Single<List<LessonsMetaData>>

    @Query("UPDATE lessons SET isSynced = 1 WHERE userId = :userId")
    fun updateLessonSyncStatus(userId: String): Completable
}
