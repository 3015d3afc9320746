/*
 * Four navigation effects. Each is a data class that wraps the parameter its target screen needs.
 */
package com.cysalor.npayment.methods.presentation.uimodel

import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryNavigationParam
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam

/**
 * This class is abstract rather than sealed, so a `when` over these effects needs an else branch.
 */
abstract class PaymentMethodsEffects {

    data class OpenFawryScreen(val param: PaymentNavigationParam) : PaymentMethodsEffects()

    data class OpenWalletScreen(val param: PaymentNavigationParam) : PaymentMethodsEffects()

    data class OpenPaymentWithdrawScreen(val param: WithdrawNavigationParam) :
        PaymentMethodsEffects()

    /**
     * Takes a FawryNavigationParam, unlike OpenFawryScreen, which takes PaymentNavigationParam.
     */
    data class OpenFawrySummaryScreen(val param: FawryNavigationParam) : PaymentMethodsEffects()

}
