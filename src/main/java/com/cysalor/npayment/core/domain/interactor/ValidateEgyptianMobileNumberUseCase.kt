/*
 * Checks that a string is an Egyptian mobile number and completes or fails to match. The string is
 * wrapped in a Single and tested by the private validator. It maps to an empty Completable on
 * success or to the shared phone number error otherwise, and it is not trimmed or padded first.
 */
package com.cysalor.npayment.core.domain.interactor

import com.cysalor.npayment.core.domain.exception.NotValidPhoneNumberPaymentException
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ValidateEgyptianMobileNumberUseCase @Inject constructor(): CompletableUseCase<String>() {

    override fun invoke(params: String): Completable {
        return Single.just(params)
            .flatMapCompletableIf(
                predicate = ::validateIsEgyptianNumber,
                ifMapper = {
                    Completable.complete()
                },
                elseMapper = {
                    Completable.error(NotValidPhoneNumberPaymentException)
                }
        )
    }

    // Accepts Egyptian mobile numbers with or without the leading zero
    private fun validateIsEgyptianNumber(phone: String): Boolean {
        // A 10-character number is treated as lacking its zero, so 1012345678 passes and
        // 1312345678 fails.
        return if (phone.length == 10) {
            phone.startsWith("10") || phone.startsWith("11") || phone.startsWith("12") || phone.startsWith(
                "15"
            )
        } else {
            // Every other length must be exactly 11 with a zero-led prefix, so 01512345678 passes
            // and 0151234 fails.
            phone.length == 11 && (phone.startsWith("010") || phone.startsWith("011") || phone.startsWith(
                "012"
            ) || phone.startsWith("015")
                    )

        }
    }
}

/**
 * Only the mapper that the predicate selects is invoked, so the other Completable is never
 * created.
 */
private fun <T> Single<T>.flatMapCompletableIf(
    predicate: (T) -> Boolean,
    ifMapper: () -> Completable,
    elseMapper: () -> Completable
): Completable = flatMapCompletable { if (predicate(it)) ifMapper() else elseMapper() }
