/*
 * Implements the flashcards log repository by combining the user's locally stored logs, their
 * practice-limit record and the remote submit endpoint. submitFlashcardsLogs reads the stored logs
 * first. Only when logs exist does it load the practice limit, build the request body from both,
 * post it and turn the reply into a domain entity. Clearing logs and reading a slice count go
 * straight to the local log source and never reach the network.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.data.repository

import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.practice.core.cache.source.UserFlashcardsLogsDS
import com.cysalor.practice.core.cache.source.UserPracticeLimitDS
import com.cysalor.practice.modules.flashcards.submit_logs.data.model.toEntity
import com.cysalor.practice.modules.flashcards.submit_logs.data.model.toFlashcardsLogsBody
import com.cysalor.practice.modules.flashcards.submit_logs.data.source.FlashcardsLogsRemoteDS
import com.cysalor.practice.modules.flashcards.submit_logs.domain.entitiy.SubmitFlashcardsLogsParam
import com.cysalor.practice.modules.flashcards.submit_logs.domain.repository.FlashcardsLogsRepository
import com.cysalor.rx.core.extension.flatMapIf

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class FlashcardsLogsRepositoryImpl @Inject constructor(
    private val flashcardsLogsRemoteDS: FlashcardsLogsRemoteDS,
    private val userFlashcardsLogsDS: UserFlashcardsLogsDS,
    private val userPracticeLimitDS: UserPracticeLimitDS
) : FlashcardsLogsRepository {

    override fun submitFlashcardsLogs(userId: String): Single<SubmitFlashcardsLogsParam> {
        val getLocalLogs = userFlashcardsLogsDS.getAllFlashcardsLogs(userId)
        // Fails with EmptyResultException when there are no local logs to submit
        return getLocalLogs.flatMapIf({ it.isEmpty() }, { Single.error(EmptyResultException) }, { logs ->
            val getSubmittedLogs = userPracticeLimitDS.getUserPracticeLimit(userId)
            // The practice limit is read only inside the non-empty branch, so an empty log list
            // never triggers that lookup; its value is merged with the logs to form the request
            // body.
            val submitFlashcardsLogBody = getSubmittedLogs.map {
                logs.toFlashcardsLogsBody(it)
            }
            val submittedLogs =
                submitFlashcardsLogBody.flatMap {
                    flashcardsLogsRemoteDS.submitFlashcardsLog(
                        userId, it
                    )
                }
                    .map { it.toEntity() }.attachDomainError()
            return@flatMapIf submittedLogs
        })
    }

    /**
     * Only the local copy is removed; nothing is sent to the server here.
     */
    override fun removeAllUserPractice(userId: String): Completable {
        return userFlashcardsLogsDS.removeAllFlashcardsLogs(userId)
    }

    override fun getFlashcardsSliceCount(flashcardsId: String): Single<String> {
        // When no slice count is stored, the source emits nothing, and defaultIfEmpty turns that
        // into an empty string so callers always receive a value.
        return userFlashcardsLogsDS.getFlashcardsSliceCount(flashcardsId)
            .defaultIfEmpty("")

    }

}
