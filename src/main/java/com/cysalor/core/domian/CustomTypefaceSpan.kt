/*
 * Replaces the paint's typeface for both drawing and measuring, so measured width matches what is
 * drawn, and fakes any bold or italic the old typeface had that the new one lacks.
 */
package com.cysalor.core.domian

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A [TypefaceSpan] drawing its text with [typeface] (e.g. a font resource), keeping the paint's bold/italic style.
 */
class CustomTypefaceSpan(family: String?, private val typeface: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = applyTypeface(ds)

    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    private fun applyTypeface(paint: Paint) {
        val newTypeface = typeface ?: return
        val oldStyle = paint.typeface?.style ?: 0
        // Styles the old typeface has but the new one lacks, e.g. old BOLD_ITALIC with new BOLD
        // leaves only ITALIC, so only the skew is faked; a null old typeface counts as style 0, so
        // nothing is faked.
        val fake = oldStyle and newTypeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = newTypeface
    }
}
