/*
 * Runs user-settings requests with error-code mappings and lets the user-status contract react
 * when a failure is one of its exceptions. The contract's exceptions are added to the caller's
 * mappings before each request runs. The Single variant also maps the success value and fails with
 * EmptyResultException when emptyPredicate accepts the mapped result. userStatusContract must be
 * injected before any call.
 */
package com.cysalor.user_settings.base.repository

import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.base.data.execute
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

public open class BaseUserSettingsRepository {

    @Inject
    lateinit var userStatusContract: UserSettingStatusContract

    fun execute(
        request: Completable,
        errorMappings: Map<Int, DomainException> = mapOf(),
    ): Completable {
        // When a code appears in both maps, the contract's exception wins, because the right-hand
        // map of + overrides the left.
        val errorMappingsToApply = errorMappings + userStatusContract.getExceptions()
        return request.execute(errorMappingsToApply) { next, _ -> next.attachDomainError(errorMappingsToApply) }
            .onErrorResumeNext { throwable ->
                // Let the contract react when the user is deactivated or deleted
                if (userStatusContract.getExceptions().values.contains(throwable)) {
                    userStatusContract.onUserAlreadyDeactivatedOrDeleted(throwable)
                }
                Completable.error(throwable)
            }
    }

    fun <T, R> execute(
        request: Single<T>,
        successMapper: (T) -> R,
        errorMappings: Map<Int, DomainException> = mapOf(),
        emptyPredicate: (R) -> Boolean = { false }
    ): Single<R> {
        val errorMappingsToApply = errorMappings + userStatusContract.getExceptions()
        return request.execute(successMapper, errorMappingsToApply) { next, _ -> next.attachDomainError(errorMappingsToApply) }
            .flatMapIf(emptyPredicate) {
                Single.error(EmptyResultException)
            }
            .onErrorResumeNext { throwable ->
                // Let the contract react when the user is deactivated or deleted
                if (userStatusContract.getExceptions().values.contains(throwable)) {
                    userStatusContract.onUserAlreadyDeactivatedOrDeleted(throwable)
                }
                Single.error(throwable)
            }
    }
}
