/*
 * Forwards lesson and worksheet persistence to the lesson DAO of the injected database. Most
 * methods pass their arguments straight through; saveWorksheetResults is the one that derives
 * values, a timestamp and a status, before calling the DAO.
 */
package com.cysalor.practice.core.cache.source

import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.cache.database.lessons.dto.LessonDto
import com.cysalor.practice.core.submit.data.model.LessonsMetaData
import com.cysalor.practice.modules.questions_practice.worksheet.data.model.WorksheetMetaData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LessonsLocalDS @Inject constructor(private val cysalorPracticeDatabase: CysalorPracticeDatabase) {

    fun insertLesson(lessonDto: LessonDto) = cysalorPracticeDatabase.lessonsDao().insertLesson(lessonDto)
    fun insertAllLessons(lessonsDto: List<LessonDto>): Completable {
        return cysalorPracticeDatabase.lessonsDao().insertAllLessons(lessonsDto)
    }
    fun getLessons(userId: String, profileId: String,unitId: String) = cysalorPracticeDatabase.lessonsDao().getLessons(userId,profileId,unitId)
    fun getLesson(id: Int) = cysalorPracticeDatabase.lessonsDao().getLesson(id)
    /**
     * Delegates to the DAO's getLessonData, which yields WorksheetMetaData for the lesson with
     * this id.
     */
    fun getLessonMetaData(id: Int): Single<WorksheetMetaData> {
        return cysalorPracticeDatabase.lessonsDao().getLessonData(id)
    }
    fun getNotSyncedLessons(userId: String): Single<List<LessonsMetaData>> {
      return   cysalorPracticeDatabase.lessonsDao().getNotSyncedLessons(userId)
    }
    /**
     * submissionDate may be null, and sectionProgress is an Int here while the log-update methods
     * take a Float progress.
     */
    fun updateLessonById(
        id: Int,
        submissionDate: Long?,
        logs: String,
        questionIds: List<String>,
        sectionProgress: Int,
    )=cysalorPracticeDatabase.lessonsDao().updateLessonById(id, submissionDate,logs, questionIds,sectionProgress)


    fun updateLessonLogs(id: Int, logs: String, progress: Float): Completable {
        return cysalorPracticeDatabase.lessonsDao().updateLessonLogs(id,logs,progress)

    }

    /**
     * Status follows isSubmitted: true gives SUBMITTED, false gives IN_PROGRESS, and
     * submissionDate is the current time either way, so saving with false and progress 0.5 still
     * writes a date.
     */
    fun saveWorksheetResults(
        id: Int,
        logs: String,
        progress: Float,
        isSubmitted: Boolean
    ) = cysalorPracticeDatabase.lessonsDao().saveWorksheetResults(
        id = id,
        logs = logs,
        progress = progress,
        submissionDate = System.currentTimeMillis(),
        status = if (isSubmitted) PracticeStatus.SUBMITTED.name else PracticeStatus.IN_PROGRESS.name,
        isSubmitted = isSubmitted
    )
    /**
     * The slice count arrives as a String and is passed unchanged.
     */
    fun updateLessonSliceCount(id: Int, slicesCount: String): Completable {
        return cysalorPracticeDatabase.lessonsDao().updateLessonSliceCount(id,slicesCount)
    }
    fun updateLessonSyncStatus(userId: String) = cysalorPracticeDatabase.lessonsDao().updateLessonSyncStatus(userId)
}
