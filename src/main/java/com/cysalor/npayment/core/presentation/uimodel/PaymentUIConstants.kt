/*
 * Module-internal constant used as the payment UI parameter key.
 */
package com.cysalor.npayment.core.presentation.uimodel

internal const val PAYMENT_UI_PARAM = "param"
