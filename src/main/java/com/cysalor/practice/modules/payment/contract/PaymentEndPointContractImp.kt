/*
 * Gives the payment library its base URL, request headers, authenticated network client and the
 * endpoint names it calls for payment codes, promo codes and Fawry forms.
 */
package com.cysalor.practice.modules.payment.contract

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.npayment.core.contract.PaymentEndPointContract
import com.cysalor.practice.core.extensions.addExtraHeader
import com.cysalor.practice.core.keys.CysalorPracticeKeys

import javax.inject.Inject

class PaymentEndPointContractImp @Inject constructor(
    private val authScope : NAAuthNetwork
) : PaymentEndPointContract {
    /**
     * Read from CysalorPracticeKeys on every access rather than stored.
     */
    override val paymentPath: String
        get() = CysalorPracticeKeys.getBaseUrl()
    /**
     * Builds a fresh map on each call and fills it through addExtraHeader with this userId.
     */
    override fun getExtraHeader(userId: String): MutableMap<String, String> {
        return hashMapOf<String, String>().addExtraHeader(userId)
    }


    override val nAAuthNetwork: NAAuthNetwork get() {
        return authScope
    }

    override val paymobCodeEndPoint: String get() {

        return "CreateCartPaymentCode"
    }

    override val promoCode: String get() {
        return "VerifyCartPromoCode"
    }

    override val referenceCodeEndPoint: String get() {
        return ""
    }


    override fun provideFawryFormEndPoint(): String {
        return "SetUserPaidCart"
    }
}
