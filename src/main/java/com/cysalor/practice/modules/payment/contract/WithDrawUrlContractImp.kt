/*
 * Supplies the withdraw flow with a fixed app name and the payment URL read from
 * CysalorLibrariesKeys.
 */
package com.cysalor.practice.modules.payment.contract

import com.cysalor.npayment.core.contract.WithDrawUrlContract
import com.cysalor.practice.core.keys.CysalorLibrariesKeys

class WithDrawUrlContractImp : WithDrawUrlContract {
    override val appName: String get() {
        return "practice"
    }

    override val withDrawUrl: String get() {
      return CysalorLibrariesKeys.getPaymentURL()
    }
}
