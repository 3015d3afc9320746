package com.cysalor.npayment.core.presentation.uimodel

internal data class PaymentFormSettingsUIModel(val textColor: Int,
                                               val backgroundImage: Int,
                                               val isEnable: Boolean = false)
