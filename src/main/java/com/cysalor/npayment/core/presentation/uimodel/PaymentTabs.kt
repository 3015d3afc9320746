/*
 * Lists the payment tabs: a methods tab plus the Fawry, wallet and withdraw tabs.
 */
package com.cysalor.npayment.core.presentation.uimodel

enum class PaymentTabs {
    METHODS,
    FAWRY,
    WALLET,
    WITHDRAW,
}
