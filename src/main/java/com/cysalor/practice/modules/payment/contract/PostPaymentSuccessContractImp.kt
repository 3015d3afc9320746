/*
 * After a successful payment, resets the user's cart using the cart identifier found in the
 * payment result map.
 */
package com.cysalor.practice.modules.payment.contract

import com.cysalor.npayment.core.contract.PostPaymentSuccessContract
import com.cysalor.practice.modules.cart.cart.domain.interactor.ResetCartUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class PostPaymentSuccessContractImp @Inject constructor(private val resetCartUseCase: ResetCartUseCase) :
    PostPaymentSuccessContract {
    /**
     * The cast throws if the key is absent or not a String.
     */
    override fun onPaymentSuccess(map: HashMap<String, Any>): Completable {
        //reset user cart
        return resetCartUseCase(map["ShoppingCartIdentifier"] as String)
    }
}
