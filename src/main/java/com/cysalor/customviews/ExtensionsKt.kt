/*
 * Holds Kotlin extension helpers for visibility, locale, drawables, fonts, colours, clicks,
 * margins and grid cell sizing. The JvmName gives Java callers a fixed class name.
 */
@file:JvmName("ExtensionsKt")

package com.cysalor.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.content.res.Resources
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.util.Locale

fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Sets the locale from the language code on the configuration and builds a new context from it.
 * Only the returned context resolves resources in that language.
 */
fun Context.getResourcesByLocal(language: String): Context {
    val configuration = resources.configuration
    configuration.locale = Locale(language)
    return createConfigurationContext(configuration)
}

fun Button.setVectorDrawableEnd(@DrawableRes resourceId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        context.setVectorForPreLollipop(resourceId),
        null
    )
}

/**
 * Below API 21 the vector is built with VectorDrawableCompat. Otherwise the platform getDrawable
 * is used with no theme.
 */
fun Context.setVectorForPreLollipop(@DrawableRes resourceId: Int): Drawable? {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        VectorDrawableCompat.create(resources, resourceId, null)
    } else {
        resources.getDrawable(resourceId, null)
    }
}

/**
 * Divides by the system display density, not the context's density, and truncates. For example,
 * 301 at density 2.0 gives 150.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Returns false only when the font lookup throws. Any other result is applied as the typeface, and
 * the function returns true.
 */
fun TextView.setCustomFont(fontResId: Int): Boolean {
    val typeface = try {
        ResourcesCompat.getFont(context, fontResId)
    } catch (e: Exception) {
        return false
    }

    setTypeface(typeface)
    return true
}

fun Context.getColorRes(@ColorRes res: Int): Int {
    return ContextCompat.getColor(this, res)
}

/**
 * Runs the action only when the receiver is null, so the action always receives null.
 */
inline fun <T> T?.isNull(action: (T?) -> Unit) {
    if (this == null) {
        action(this)
    }
}

/**
 * A hidden view becomes GONE and gives up its space, unless makeInvisible asks for INVISIBLE,
 * which keeps the space.
 */
fun View.setVisible(visible: Boolean, makeInvisible: Boolean = false) {
    visibility = when (visible) {
        true -> View.VISIBLE
        false -> if (makeInvisible) View.INVISIBLE else View.GONE
    }
}

/**
 * Does nothing on a null view. A null action still installs a listener, but that listener does
 * nothing.
 */
fun View?.onClick(action: (() -> Unit)?) {
    this?.setOnClickListener { action?.invoke() }
}

/**
 * The cell width is passed to onWidthReady before the spacing decoration is added, without outer
 * edges and in the configuration's layout direction. Each call adds one more decoration.
 */
fun RecyclerView.setProperDimensToRecycleItems(
    context: Context,
    itemsNumber: Int,
    recyclerWidth: Int,
    itemSpacing: Int,
    onWidthReady: (itemWidth: Int) -> Unit
) {
    val cellWidth: Int = getCellWidth(itemsNumber, recyclerWidth, itemSpacing)
    onWidthReady(cellWidth)
    addItemDecoration(
        GridSpacingItemDecoration(
            itemsNumber,
            itemSpacing,
            false,
            context.resources.configuration.layoutDirection
        )
    )
}

/**
 * Splits the width left after the gaps between cells. For example, 3 items, width 1000 and spacing
 * 20 give (1000 - 40) / 3 = 320. One item takes the whole width, and 0 items divides by zero.
 */
private fun getCellWidth(
    numberOfItemsPerRaw: Int,
    recyclerWidth: Int,
    itemSpacing: Int
): Int {
    return if (numberOfItemsPerRaw != 1)
        (recyclerWidth - (itemSpacing * (numberOfItemsPerRaw - 1))) / numberOfItemsPerRaw
    else
        recyclerWidth
}

/**
 * Applies only when the layout params are MarginLayoutParams, and then requests a new layout.
 * Other params are left unchanged.
 */
fun View.setMargins(
        left: Int = 0,
        top: Int,
        right: Int = 0,
        bottom: Int = 0
    ) {
        layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                setMargins(left, top, right, bottom)
                requestLayout()
            }
        }
    }
