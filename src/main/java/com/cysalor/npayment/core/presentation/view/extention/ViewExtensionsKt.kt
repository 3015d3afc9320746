/*
 * Rounds view corners by installing outline providers with clipping turned on. Also formats
 * payment price text whose amount is bolded through buildBundlePriceDescriptionString.
 */
@file:JvmName("ViewExtensionsKt")

package com.cysalor.npayment.core.presentation.view.extention

import android.content.Context
import android.graphics.Outline
import android.text.SpannableString
import android.view.View
import android.view.ViewOutlineProvider

import com.cysalor.npayment.R

import kotlin.math.roundToInt

fun View.setRoundOutlineTopRadiusBinding(roundOutlineRadius: Float) {

    // The outline is taller than the view by the radius, which pushes the bottom corners past the
    // bottom edge so only the top corners appear rounded. For example, height 200 and radius 12
    // give a 212 px rect.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline?) {
            outline?.setRoundRect(
                0,
                0,
                view.width,
                (view.height + roundOutlineRadius).roundToInt(),
                roundOutlineRadius
            )
        }
    }
    // Without this, the outline only shapes the shadow and the content is not clipped to the
    // rounded shape.
    clipToOutline = true
}


fun Context.getDescription(amount: Float): SpannableString {
    // The second format argument is empty. Bolding happens only if the formatted text contains the
    // pound label, a space and the amount's Float text.
    val description = getString(R.string.label_fawry_payment_location_message, getAmount(amount), "")
    return description.buildBundlePriceDescriptionString(this, amount)
}




/**
 * Float.toString gives, e.g., "99.0" for 99f; getDescription's bold search depends on this same
 * form.
 */
fun Context.getAmount(amountBeforeDiscount: Float): String {
    return getString(
        R.string.label_payment_cost,
        amountBeforeDiscount.toString()
    )
}

fun View.setRoundOutlineRadiusBinding(roundOutlineRadius: Float) {

    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline?) {
            outline?.setRoundRect(0, 0, view.width, view.height, roundOutlineRadius)
        }
    }
    clipToOutline = true
}
