/*
 * Turns the repository's stream of purchased course ids into a stream of booleans that says
 * whether one given course id is among them.
 */
package com.cysalor.practice.modules.payment.payment_status.domain.interactor

import com.cysalor.practice.modules.payment.payment_status.domain.repository.PaymentStatusRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class IsCoursePurchasedUseCase @Inject constructor(
    private val repository: PaymentStatusRepository
) : FlowableUseCase<Long, Boolean>() {

    /**
     * Every emitted id list runs the check again, so the result becomes true once a list
     * containing params arrives; an empty list yields false.
     */
    override operator fun invoke(params: Long): Flowable<Boolean> =
        repository.subscribeToPurchasedCoursesId().map { it.contains(params) }
}
