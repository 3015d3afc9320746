/*
 * Gives payment repositories one shared pipeline that turns a Single of BasePaymentResponse into a
 * Single of mapped results. Error codes are resolved against the caller's mappings merged with the
 * injected contract's exceptions, and emptyPredicate is handed to flatMapIf with an
 * EmptyResultException branch. An error equal to a contract exception triggers the contract's
 * callback before it is passed on.
 */
package com.cysalor.npayment.base.data.repository

import android.util.Log

import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.npayment.base.data.model.BasePaymentResponse
import com.cysalor.npayment.core.contract.PaymentUserStatusContract
import com.cysalor.rx.base.data.execute
import com.cysalor.rx.core.extension.flatMapIf

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

open class BasePaymentRepository {

    /**
     * This field is injected after construction, so calling execute before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var paymentUserStatusContract: PaymentUserStatusContract

    fun <T, R> execute(
        request: Single<BasePaymentResponse<T>>,
        successMapper: (BasePaymentResponse<T>) -> R,
        errorMappings: Map<Int, DomainException> = emptyMap(),
        emptyPredicate: (R) -> Boolean = { false },
    ): Single<R> {
        // Merge the user-status exceptions into the caller's error mappings
        var error: Map<Int, DomainException> = errorMappings
        // When a code appears in both maps, the contract's exception wins because map plus
        // replaces the existing entry; caller 401→A and contract 401→B give 401→B.
        paymentUserStatusContract.exceptions.keys.forEach { key ->
            error = error + (key to paymentUserStatusContract.exceptions.getValue(key))
        }
        return request
            .execute(
                successMapper = successMapper,
                errorMapper =  { domain, status ->
                    domain.attachDomainError(error)
                },
                errorMappings = errorMappings,
            )
            .flatMapIf(emptyPredicate, {
                Single.error(EmptyResultException)
            })
            .onErrorResumeNext {
                Log.d("payment Exception",it.toString())
                    if (paymentUserStatusContract.exceptions.values.contains(it)) {
                        Log.d("payment Exception","onUserAlreadyDeactivatedOrDeleted")
                        paymentUserStatusContract.onUserAlreadyDeactivatedOrDeleted(it)
                    }
                // The same error is always sent on; the callback is only a side effect.
                Single.error(it)
            }

    }
}
