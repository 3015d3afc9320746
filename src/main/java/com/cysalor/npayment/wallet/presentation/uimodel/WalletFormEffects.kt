/*
 * Declares wallet form effects, where OpenWalletScreen passes a WithdrawNavigationParam up to the
 * base payment-method effect.
 */
package com.cysalor.npayment.wallet.presentation.uimodel

import com.cysalor.npayment.base.presentation.uimodel.PaymentFormEffects
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam

sealed class WalletFormEffects : PaymentFormEffects() {
    data class OpenWalletScreen(val param: WithdrawNavigationParam) :
        PaymentFormEffects.PaymentMethodEffect<WithdrawNavigationParam>(param)
}
