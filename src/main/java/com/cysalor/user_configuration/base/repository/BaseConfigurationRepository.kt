/*
 * Base for configuration repositories. execute() runs a request, maps its success value and its
 * error codes, and lets the status contract react to deactivated or deleted users. The contract is
 * field-injected, so it must be set before execute() is first called.
 */
package com.cysalor.user_configuration.base.repository

import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.base.data.execute
import com.cysalor.user_configuration.contract.UserConfigurationStatusContract

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

abstract class BaseConfigurationRepository {

    @Inject
    lateinit var userConfigurationStatusContract: UserConfigurationStatusContract

    fun <T : Any, R : Any> execute(
        request: Single<T>,
        errorMappings: Map<Int, DomainException> = mapOf(),
        successMapper: (T) -> R
    ): Single<R> {
        // With map +, the contract's entry wins on a shared code. For example, {5 to A} + {5 to B}
        // gives {5 to B}.
        val errorMappingsToApply = errorMappings + userConfigurationStatusContract.getExceptions()
        return request.execute(successMapper, errorMappingsToApply) { single, _ -> single.attachDomainError(errorMappingsToApply) }
            .onErrorResumeNext { throwable ->
                // Let the contract react when the user is deactivated or deleted
                if (userConfigurationStatusContract.getExceptions().values.contains(throwable)) {
                    userConfigurationStatusContract.onUserAlreadyDeactivatedOrDeleted(throwable)
                }
                Single.error(throwable)
            }
    }
}
