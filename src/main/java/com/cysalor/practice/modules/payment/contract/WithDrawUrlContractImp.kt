package com.cysalor.practice.modules.payment.contract

import com.cysalor.npayment.core.contract.WithDrawUrlContract
import com.cysalor.practice.core.keys.CysalorLibrariesKeys

class WithDrawUrlContractImp : WithDrawUrlContract {
    override fun getAppName(): String {
        return "practice"
    }

    override fun getWithDrawUrl(): String {
      return CysalorLibrariesKeys.paymentURL
    }
}
