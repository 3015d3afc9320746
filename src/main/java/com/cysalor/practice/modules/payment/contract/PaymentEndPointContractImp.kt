package com.cysalor.practice.modules.payment.contract

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.npayment.core.contract.PaymentEndPointContract
import com.cysalor.practice.core.extensions.addExtraHeader
import com.cysalor.practice.core.keys.CysalorPracticeKeys

import javax.inject.Inject

class PaymentEndPointContractImp @Inject constructor(
    private val authScope : NAAuthNetwork
) : PaymentEndPointContract {
    override val paymentPath: String
        get() = CysalorPracticeKeys.baseUrl
    override fun getExtraHeader(userId: String): MutableMap<String, String> {
        return addExtraHeader(hashMapOf(), userId)
    }


    override fun getNAAuthNetwork(): NAAuthNetwork? {
        return authScope
    }

    override fun getPaymobCodeEndPoint(): String {

        return "CreateCartPaymentCode"
    }

    override fun getPromoCode(): String {
        return "VerifyCartPromoCode"
    }

    override fun getReferenceCodeEndPoint(): String {
        return ""
    }


    override fun provideFawryFormEndPoint(): String {
        return "SetUserPaidCart"
    }
}
