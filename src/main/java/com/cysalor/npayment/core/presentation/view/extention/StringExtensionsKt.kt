/*
 * Bolds the currency-and-amount part of a price message. The searched text is the pound label, a
 * space and the Float's default text form.
 */
@file:JvmName("StringExtensionsKt")

package com.cysalor.npayment.core.presentation.view.extention

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import com.cysalor.npayment.R

fun String.buildBundlePriceDescriptionString(context: Context, amount: Float): SpannableString {

    val string = SpannableString(this)

    val pound = context.getString(R.string.label_egyptian_pound)

    val value = "${pound} ${amount}"

    // Only the first match is styled. For example, 50f searches for "<pound> 50.0", so text
    // showing "50" without ".0" comes back unstyled.
    val startIndex = string.indexOf(value)

    if (startIndex > -1) {
        string.buildAmountStyleBold(startIndex, value)
    }

    return string
}


private fun SpannableString.buildAmountStyleBold(startIndex: Int, text: String) {
    setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        startIndex + text.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
}
