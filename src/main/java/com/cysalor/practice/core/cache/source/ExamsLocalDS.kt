/*
 * Forwards exam persistence calls to the exam DAO; most members use expression bodies, so their
 * return types are whatever the DAO declares. Only saveExamResults adds values of its own.
 */
package com.cysalor.practice.core.cache.source

import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.cache.database.exams.dto.ExamDto
import javax.inject.Inject

class ExamsLocalDS @Inject constructor(private val cysalorPracticeDatabase: CysalorPracticeDatabase) {

    fun getExams(userId: String, profileId: String, unitId: String)=cysalorPracticeDatabase.examsDao().getExams(userId,profileId,unitId)
    fun getNotSyncedExams(userId: String)= cysalorPracticeDatabase.examsDao().getNotSyncedExams(userId)
    fun insertExam(examDto: ExamDto) =
        cysalorPracticeDatabase.examsDao().insertExam(examDto)
    fun updateExam(examDto: ExamDto) =
        cysalorPracticeDatabase.examsDao().updateExam(examDto)
    fun getExam(userId: String,
                profileId: String,
                unitId: String,
                examIdentifier: String)=cysalorPracticeDatabase.examsDao().getExam(userId,profileId,unitId,examIdentifier)
    /**
     * Unlike saveExamResults, the status here is passed as the enum itself and the submission date
     * may be null.
     */
    fun resetExam(examId: Int, submissionDate: Long?, status: PracticeStatus) =cysalorPracticeDatabase.examsDao().resetExam(examId,submissionDate,status)

    /**
     * Status is stored as the SUBMITTED enum name, and the submission time is taken from the clock
     * when this method is called.
     */
    fun saveExamResults(
        examId: Int,
        percentageScore: Float,
        isPassed: Boolean
    ) = cysalorPracticeDatabase.examsDao().saveExamResults(examId, PracticeStatus.SUBMITTED.name,System.currentTimeMillis(),percentageScore,isPassed)

    /**
     * Two overloads share this name: an Int argument marks one exam by id, a String argument calls
     * the DAO's per-user variant.
     */
    fun updateExamSyncStatus(examId: Int) = cysalorPracticeDatabase.examsDao().updateExamSyncStatus(examId)
    fun updateCurrentPart(examId: Int) =
        cysalorPracticeDatabase.examsDao().updateCurrentPart(examId)
    fun getExamSyncStatus(examId: Int) =
        cysalorPracticeDatabase.examsDao().getExamsSyncStatus(examId)
    fun updateExamSyncStatus(userId: String) =
        cysalorPracticeDatabase.examsDao().updateExamsSyncStatus(userId)
}
