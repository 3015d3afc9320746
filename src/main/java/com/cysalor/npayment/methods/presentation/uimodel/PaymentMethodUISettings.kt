/*
 * Holds drawable ids for one payment method card, which default to the unchecked, inactive
 * resources.
 */
package com.cysalor.npayment.methods.presentation.uimodel

import com.cysalor.npayment.R

data class PaymentMethodUISettings(
    val checkedIcon: Int = R.drawable.ic_payment_method_unchecked,
    val methodIcon: Int = R.drawable.ic_wallet_card_inactive,
    val background: Int = R.drawable.bg_payment_unchecked_method_card
)
