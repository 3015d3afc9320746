/*
 * Room data access for the lessons table, scoped by user, profile and unit. Worksheet progress is
 * written through updateLessonLogs or saveWorksheetResults, and both reset is_synced to 0. Those
 * rows are then read for upload by getNotSyncedLessons and flagged synced again by
 * updateLessonSyncStatus. The other update methods leave the sync flag untouched.
 */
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

    /**
     * The Flowable re-emits on each change to the lessons table. The nullable type lets the stream
     * carry a missing lesson.
     */
    @Query("SELECT * FROM lessons WHERE ID = :id")
    fun getLesson(id: Int): Flowable<LessonDto?>

    @Query("SELECT * FROM lessons WHERE user_id = :userId AND profile_Id = :profileId AND unit_id = :unitId")
    fun getLessons(userId: String, profileId: String, unitId: String): Flowable<MutableList<LessonDto>>

    /**
     * The aliases map these columns onto WorksheetMetaData. The Single fails when no lesson has
     * this ID.
     */
    @Query("SELECT logs, question_ids as questionIds FROM lessons WHERE ID = :id")
    fun getLessonData(id: Int): Single<WorksheetMetaData>

    /**
     * Resetting is_synced queues the lesson for the next getNotSyncedLessons upload.
     */
    @Query("UPDATE lessons Set logs = :logs, percentage_score = :progress, is_synced = 0 WHERE ID = :id")
    fun updateLessonLogs(id: Int, logs: String, progress: Float): Completable

    /**
     * Unlike the other log writers, this leaves is_synced as it is, so these changes are not
     * queued for sync. Binding the List<String> of question IDs requires a Room type converter.
     */
    @Query("UPDATE lessons Set submission_date = :submissionDate, percentage_score = :sectionProgress, logs = :logs, question_ids = :questionIds WHERE ID = :id")
    fun updateLessonById(
        id: Int,
        submissionDate: Long?,
        logs: String,
        questionIds: List<String>,
        sectionProgress: Int
    ): Completable

    /**
     * Only the slice count changes here, and the sync flag is left as it is.
     */
    @Query("UPDATE lessons Set slices_count = :slicesCount WHERE ID = :id")
    fun updateLessonSliceCount(id: Int, slicesCount: String): Completable

    /**
     * This saves the full worksheet outcome in one statement: logs, score, submission time, status
     * text and the completion flag. It also marks the lesson unsynced.
     */
    @Query("UPDATE lessons Set logs = :logs, percentage_score = :progress, submission_date = :submissionDate, lesson_status = :status, is_completed = :isSubmitted, is_synced = 0 WHERE ID = :id")
    fun saveWorksheetResults(id: Int, logs: String, progress: Float, submissionDate: Long, status: String, isSubmitted: Boolean): Completable

    /**
     * The aliases must match LessonsMetaData's property names. Only this user's lessons whose
     * is_synced is 0 are returned.
     */
    @Query("SELECT   l.lesson_identifier as lessonIdentifier,   l.logs as lessonLogs,   l.percentage_score as lessonProgress,   l.submission_date as lessonSubmissionDate,   l.slices_count as slicesPerDateLog FROM lessons l WHERE   l.user_id = :userId   AND l.is_synced = 0")
    fun getNotSyncedLessons(userId: String): Single<List<LessonsMetaData>>

    /**
     * This flags every lesson of the user as synced, whichever rows were uploaded.
     */
    @Query("UPDATE lessons SET is_synced = 1 where user_id = :userId")
    fun updateLessonSyncStatus(userId: String): Completable
}
