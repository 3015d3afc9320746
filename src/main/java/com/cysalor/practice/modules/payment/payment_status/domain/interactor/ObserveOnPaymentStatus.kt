/*
 * Exposes the repository's payment-status signal stream as a use case that takes no input.
 */
package com.cysalor.practice.modules.payment.payment_status.domain.interactor

import com.cysalor.practice.modules.payment.payment_status.domain.repository.PaymentStatusRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class ObserveOnPaymentStatus @Inject constructor(
    private val repository: PaymentStatusRepository
) : FlowableUseCase<Unit, Unit>() {

    /**
     * Passes the repository Flowable through unchanged; each Unit emission only signals that an
     * event happened and carries no data.
     */
    override operator fun invoke(params: Unit): Flowable<Unit> =
        repository.observeOnPaymentStatus()
}
