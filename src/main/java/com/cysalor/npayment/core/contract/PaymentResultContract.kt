package com.cysalor.npayment.core.contract

import android.content.Context

/**
 * Every callback has a do-nothing default, so implementers override only the ones they need.
 */
interface PaymentResultContract {
    fun onBack(context: Context?): Unit? = null
    fun onPostPaymentProcessSuccess(context: Context? = null): Unit? = null
    /**
     * same as [onPostPaymentProcessSuccess] but called only when coming from fawry
     */
    fun onPostFawryPaymentProcessSuccess(context: Context? = null): Unit? = null
    fun onPostPaymentProcessFailure(error: Int, context: Context? = null) {}
    /**
     * This will be pushed to user result page from payment activities
     */
    fun setPaymentResultSuccess(context: Context?): Unit? = null
}
