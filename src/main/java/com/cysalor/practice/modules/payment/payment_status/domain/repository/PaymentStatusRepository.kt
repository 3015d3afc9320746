/*
 * Declares the two reactive streams the payment-status use cases read: purchased course ids and
 * bare payment-status signals.
 */
package com.cysalor.practice.modules.payment.payment_status.domain.repository

import io.reactivex.rxjava3.core.Flowable

interface PaymentStatusRepository {
    fun subscribeToPurchasedCoursesId(): Flowable<ArrayList<Long>>
    fun observeOnPaymentStatus(): Flowable<Unit>
}
