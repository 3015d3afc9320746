/*
 * Supplies a post-payment hook whose default completes at once without doing anything.
 */
package com.cysalor.npayment.core.contract

import io.reactivex.rxjava3.core.Completable

import java.util.HashMap

interface PostPaymentSuccessContract {
    fun onPaymentSuccess(map: HashMap<String, Any>): Completable {
        return Completable.complete()
    }
}
