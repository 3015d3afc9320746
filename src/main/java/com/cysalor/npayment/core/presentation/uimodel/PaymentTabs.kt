package com.cysalor.npayment.core.presentation.uimodel

internal enum class PaymentTabs {
    METHODS,
    FAWRY,
    WALLET,
    WITHDRAW,
}
