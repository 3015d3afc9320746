/*
 * Constants for an error-type key and the success and failure page paths.
 */
package com.cysalor.npayment.withdraw.presentation.uimodel

const val PAYMENT_ERROR_TYPE = "errorType"
const val PAYMENT_SUCCESSFUL = "/Payment/ThankYou"
const val PAYMENT_FAILURE = "/Payment/Failure"
