/*
 * Serves worksheet data by delegating to the lessons local data source and translating its models
 * to domain entities on the way out. A full worksheet read first fetches the user data once, then
 * streams the lesson and stamps each emission with the user name. Writes pass straight through as
 * Completables, and only the submit parameter is unpacked into named arguments.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.data.repository

import com.cysalor.practice.core.cache.source.LessonsLocalDS
import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract
import com.cysalor.practice.modules.questions_practice.worksheet.data.model.toEntity
import com.cysalor.practice.modules.questions_practice.worksheet.data.model.toWorksheetEntity
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.WorksheetEntity
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.WorksheetMetaDataEntity
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param.SubmitWorksheetParam
import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class WorksheetRepositoryImp @Inject constructor(
    private val lessonsLocalDS: LessonsLocalDS,
    private val examsDependenciesContract: ExamsDependenciesContract
) : WorksheetRepository {

    // The user name is the third element of the user data triple.
    override fun getWorksheet(id: Int): Flowable<WorksheetEntity> = examsDependenciesContract.getUserData()
        .flatMapPublisher { (_, _, userName) ->
            lessonsLocalDS.getLesson(id).map {
                // A null lesson or null user name throws inside map, so the Flowable ends with an
                // error instead of emitting.
                it!!.toWorksheetEntity(userName)
            }
        }

    /**
     * Single-shot read that, unlike getWorksheet, needs no user data.
     */
    override fun getWorksheetMtaData(id: Int): Single<WorksheetMetaDataEntity> {
        return lessonsLocalDS.getLessonMetaData(id)
            .map { it.toEntity() }
    }

    override fun updateWorksheetLogs(id: Int, logs: String, progress: Float): Completable {
        return lessonsLocalDS.updateLessonLogs(id, logs, progress)
    }

    /**
     * Null logs in the parameter are sent as an empty string, and the other fields are forwarded
     * unchanged.
     */
    override fun saveWorksheetResults(
        param: SubmitWorksheetParam
    ): Completable = lessonsLocalDS.saveWorksheetResults(
        id = param.worksheetId,
        logs = param.logs.orEmpty(),
        progress = param.progress,
        isSubmitted = param.isSubmitted
    )

    override fun updateWorksheetSliceCount(id: Int, sliceCount: String): Completable {
        return lessonsLocalDS.updateLessonSliceCount(id, sliceCount)
    }
}
