/*
 * Declares the worksheet data contract: a worksheet is read as a stream and its metadata once,
 * while results, logs with progress, and slice counts are written as operations that only signal
 * completion or error.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.repository

import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.WorksheetEntity
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.WorksheetMetaDataEntity
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param.SubmitWorksheetParam
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface WorksheetRepository {
    /**
     * A Flowable can emit several worksheet values over time, unlike the single-value metadata
     * call below.
     */
    fun getWorksheet(id: Int): Flowable<WorksheetEntity>
    fun getWorksheetMtaData(id: Int): Single<WorksheetMetaDataEntity>
    fun saveWorksheetResults(param: SubmitWorksheetParam): Completable
    fun updateWorksheetLogs(
        id: Int,
        logs: String,
        progress: Float,
    ): Completable

    fun updateWorksheetSliceCount(id: Int, sliceCount: String): Completable
}
