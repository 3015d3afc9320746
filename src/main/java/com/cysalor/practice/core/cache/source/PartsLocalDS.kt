/*
 * Wraps the parts DAO of the injected practice database so callers read and change exam parts
 * through Rx types: Single for one-shot reads and inserts, Flowable for getPart, and Completable
 * for updates. Each method fetches the DAO from the database on every call and returns the DAO's
 * stream unchanged. The submit methods are the exception, since they supply the SUBMITTED status
 * and the current time themselves. No state is kept beyond the database reference.
 */
package com.cysalor.practice.core.cache.source

import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.cache.database.exams.dto.PartDto
import com.cysalor.practice.core.submit.domain.entity.PartDataEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import java.util.Calendar

import javax.inject.Inject

class PartsLocalDS @Inject constructor(
    private val cysalorPracticeDatabase: CysalorPracticeDatabase
) {

    fun insertAllParts(partsDto: List<PartDto>): Single<List<Long>> {
        return cysalorPracticeDatabase.partsDao().insertAllParts(partsDto)
    }

    fun insertPart(partDto: PartDto): Single<Long> {
        return cysalorPracticeDatabase.partsDao().insertPart(partDto)
    }

    fun getPartsByUserExamId(userExamId: String): Single<List<PartDto>> {
        return cysalorPracticeDatabase.partsDao().getPartsByUserExamId(userExamId)
    }

    /**
     * Only userExamId and partIndex are read from the given part. The timestamp is taken when this
     * method is called, not when the returned Completable is subscribed, and the status is passed
     * as the enum itself.
     */
    fun updateAllSubmittedParts(partDto: PartDto): Completable {
        return cysalorPracticeDatabase.partsDao()
            .updateAllSubmittedParts(
                partDto.userExamId,
                Calendar.getInstance().timeInMillis,
                partDto.partIndex,
                PracticeStatus.SUBMITTED
            )
    }

    fun getPart(userExamId: Int, currentPart: Int): Flowable<PartDto> {
        return cysalorPracticeDatabase.partsDao().getPart(userExamId, currentPart)
    }
    fun getAllPartsInExam(examIdentifier: String): Single<List<PartDataEntity>> {
        return cysalorPracticeDatabase.partsDao().getAllPartsInExam(examIdentifier)
    }

    fun updatePart(partDto: PartDto): Completable {
        return cysalorPracticeDatabase.partsDao().updatePart(partDto)
    }

    /**
     * Returns part ids as Int, while getPartsByUserExamId keys on a String id, so callers must
     * convert between the two.
     */
    fun getPartsIds(examId:Int):Single<List<Int>>
            = cysalorPracticeDatabase.partsDao().getPartsId(examId)

    fun updateAllPart(userExamId:Int, index:Int, submissionDate:Long?, partStatus: PracticeStatus):Completable
            = cysalorPracticeDatabase.partsDao().updateAllPart(userExamId, index, submissionDate, partStatus)

    fun updateQuestionIndexInAllParts(examId: Int, index: Int): Completable {
        return cysalorPracticeDatabase.partsDao().updateQuestionIndexInAllParts(examId, index)
    }

    /**
     * Passes the status as its name string and stamps the current epoch milliseconds;
     * saveAllPartResults below does the same for a whole exam by examId.
     */
    fun savePartResults(partId :Int): Completable {
        return cysalorPracticeDatabase.partsDao()
            .savePartResults(partId, PracticeStatus.SUBMITTED.name, System.currentTimeMillis())
    }

    fun saveAllPartResults(examId: Int): Completable {
        return cysalorPracticeDatabase.partsDao()
            .saveAllPartResults(examId, PracticeStatus.SUBMITTED.name, System.currentTimeMillis())
    }

    fun updatePartsSyncStatus(userId: String): Completable {
        return cysalorPracticeDatabase.partsDao().updatePartsSyncStatus(userId)
    }
}
