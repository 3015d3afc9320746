/*
 * Wraps Single, Completable and Flowable requests so each maps its result, turns status codes into
 * DomainException values and, for account-state errors, passes the error to userStatusRepository
 * before re-emitting it. The Single and Flowable paths can also turn a mapped result into
 * EmptyResultException when emptyPredicate matches. userStatusRepository is field-injected and
 * must be set before an error reaches these handlers. A Throwable extension records user, profile,
 * device and locale details as Crashlytics keys plus a log line.
 */
package com.cysalor.practice.base.data.repository

import android.os.Build
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.practice.base.data.model.PracticeResponse
import com.cysalor.practice.core.application.CysalorPracticeApplication
import com.cysalor.practice.core.exceptions.UserDeactivatedException
import com.cysalor.practice.core.exceptions.UserDeletedException
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository
import com.cysalor.practice.modules.user.user_status.exception.UserProfileNotFoundException
import com.cysalor.rx.base.data.execute
import com.cysalor.rx.core.extension.flatMapIf
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

open class PracticeRepository {

    @Inject
    lateinit var userStatusRepository: UserStatusRepository

    /**
     * Because the account codes are added after errorMappings, they win on clashing keys: if a
     * caller maps 6 to another exception, code 6 still yields UserDeactivatedException.
     */
    fun <T : Any, R : Any> execute(
        request: Single<PracticeResponse<T>>,
        successMapper: (PracticeResponse<T>) -> R,
        errorMappings: Map<Int, DomainException> = emptyMap(),
        emptyPredicate: (R) -> Boolean = { false }
    ): Single<R> {

        // Status codes that report the user's account state
        val updateMappings: Map<Int, DomainException> = errorMappings +
                (6 to UserDeactivatedException) +
                (10 to UserProfileNotFoundException) +
                (5 to UserDeletedException)
        // The trailing lambda attaches domain errors using the same merged map. flatMapIf fails
        // the Single with EmptyResultException only when emptyPredicate returns true for the
        // mapped value; the default predicate never does.
        return request.execute(
            { successMapper(it) },
            updateMappings
        ) { next, _ -> next.attachDomainError(updateMappings) }.flatMapIf(
            emptyPredicate,
            { Single.error(EmptyResultException) }
        ).onErrorResumeNext { error ->
            if (error == UserProfileNotFoundException || error == UserDeactivatedException || error == UserDeletedException) {
                // The error is re-emitted after the status update, so subscribers still receive
                // it.
                userStatusRepository.setUserStatus(error)
            }
            Single.error(error)
        }
    }

    /**
     * Only the caller's errorMappings are used here; codes 6, 10 and 5 are not merged in. The
     * handler matches with `is` and checks only deactivated and deleted users.
     */
    fun execute(
        request: Completable,
        errorMappings: Map<Int, DomainException> = emptyMap()
    ): Completable {

        return request.execute(
            errorMappings
        ) { next, _ -> next.attachDomainError(errorMappings) }.onErrorResumeNext { error ->
                if (error is UserDeactivatedException
                    || error is UserDeletedException){
                    userStatusRepository
                    .setUserStatus(error)
                }
            Completable.error(error)
        }
    }


    /**
     * Only the caller's errorMappings are used, and the trailing lambda returns Flowable.empty()
     * rather than attaching a domain error.
     */
    fun <T : Any, R : Any> execute(
        request: Flowable<T>,
        successMapper: (T) -> R,
        errorMappings: Map<Int, DomainException> = emptyMap(),
        emptyPredicate: (R) -> Boolean = { false }
    ): Flowable<R> {

        return request.execute(
            { successMapper(it) },
            errorMappings
        ) { _, _ -> Flowable.empty() }.flatMapIf(
            emptyPredicate,
            { Flowable.error(EmptyResultException) }
        ).onErrorResumeNext { error ->
            if (error == UserProfileNotFoundException || error == UserDeactivatedException || error == UserDeletedException) {
                userStatusRepository.setUserStatus(error)
            }
            Flowable.error(error)
        }
    }

    /**
     * The builder's key calls are applied as Crashlytics custom keys, which are sent with later
     * reports.
     */
    private fun logCustomCrashlyticsErrors(init: KeyValueBuilder.() -> Unit) {
        Firebase.crashlytics.setCustomKeys(init)
    }
    /**
     * Null identifiers are stored as empty strings. sessionId is the application's start time.
     */
    fun Throwable.logConfigurationsCrashlyticsError(userIdentifier: String?, profileIdentifier: String?, profilePath: String?) {
        this.apply {
            logCustomCrashlyticsErrors {
                key("user_id", userIdentifier.orEmpty())
                key("exception_message", this@apply.message.orEmpty())
                key("profile_id", profileIdentifier.orEmpty())
                key("profile_path", profilePath.orEmpty())
                key("OS", "Android ${Build.VERSION.RELEASE}")
                key("DeviceModel", Build.MODEL)
                key("DeviceBrand", Build.BRAND)
                key("Version", Build.VERSION.CODENAME)
                key("lang", LocaleRepository.getCurrentLanguage())
                key("sessionId", CysalorPracticeApplication.instance.appStartTime.toString())
            }

            // Only NAException carries a status code; any other Throwable is logged with
            // "UNKNOWN". The log line uses the raw identifiers, so a null one prints as "null".
            val statusCode = if (this is NAException) this.statusCode.toString() else "UNKNOWN"
            Firebase.crashlytics.log("exception: ${this.message} & statusCode: ${statusCode} &" +
                    " profile id: ${profileIdentifier} & user id: $userIdentifier")
        }
    }



}
