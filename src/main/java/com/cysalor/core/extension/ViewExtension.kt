/*
 * Kotlin extension functions for Android views and widgets that cover enabling and dimming,
 * visibility, margins and sizes, click and text listeners, inflation, popups, height animations
 * and outline clipping. Every function is a stateless wrapper that reads or writes properties on
 * its receiver or registers a listener on it. Listeners added here are never removed by this code,
 * except the one from waitForLayout, which returns its own remover. Sizes and margins are taken as
 * raw pixels unless the caller converts them with the Int dp and px properties.
 */
package com.cysalor.core.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.viewbinding.ViewBinding

import com.google.android.material.tabs.TabLayout
import com.cysalor.core.R
import com.cysalor.core.base.presentation.view.OnSingleClickListener

/**
 * Inflate a view resource within a viewGroup
 *
 * @param layout - resource layout id
 */
fun ViewGroup.inflate(@LayoutRes layout: Int) {
    // Passing this as root attaches the inflated layout as a child of the group, so nothing is
    // returned.
    LayoutInflater.from(context).inflate(layout, this)
}

/**
 * Both branches use the default withAlpha of true, so the view is dimmed to 0.4 or restored to 1
 * along with its enabled state.
 */
fun View.setEnableWithAlpha(enable: Boolean) {
    if (enable) {
        this.enable()
    } else {
        this.disable()
    }
}

/**
 * Unlike setEnableWithAlpha, alpha is left untouched unless withAlpha is passed as true.
 */
fun View.setEnable(enable: Boolean, withAlpha: Boolean = false) {
    if (enable) {
        this.enable(withAlpha = withAlpha)
    } else {
        this.disable(withAlpha = withAlpha)
    }
}

/**
 * Only the enable paths reset alpha to 1, so a view dimmed here stays at 0.4 until it is enabled
 * with withAlpha set to true.
 */
fun View.disable(withAlpha: Boolean = true) {
    this.isEnabled = false
    if (withAlpha) {
        this.alpha = 0.4F
    }
}

fun View.enable(withAlpha: Boolean = true) {
    this.isEnabled = true
    if (withAlpha) {
        this.alpha = 1F
    }
}

/**
 * The clicked id is passed back to the callback, so one lambda can serve several ids. An id
 * missing from this view's hierarchy makes findViewById return null, and the call then throws.
 */
fun View.findViewWithClick(viewId: Int, click: (viewId: Int) -> Unit) {
    this.findViewById<View>(viewId).setOnClickListener {
        click.invoke(viewId)
    }
}

fun Button.setVectorDrawableStart(@DrawableRes resourceId: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        context.setVectorForPreLollipop(resourceId),
        null,
        null,
        null
    )
}

fun Button.setVectorDrawableEnd(@DrawableRes resourceId: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        context.setVectorForPreLollipop(resourceId),
        null
    )
}

/**
 * Uses the system display density rather than a context's. The result is truncated, so 300 px at
 * density 3 gives 100 dp, and 10 dp at 2.75 gives 27 px.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * A null action still installs the listener, which then does nothing when clicked.
 */
fun View.onSingleClick(action: (() -> Unit)?) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            action?.invoke()
        }
    })
}

/**
 * Define layout width and height
 *
 */

fun View.setSize(width: Int, height: Int) {
    // layoutParams must already be set. Reassigning it through the setter makes the view request a
    // new layout.
    val params = layoutParams
    params.width = width
    params.height = height
    layoutParams = params
}

fun View.setPosition(xPos: Float, yPos: Float) {
    x = xPos
    y = yPos
}

/**
 * One listener is shared by all views, and it reports the clicked view's position in the argument
 * list. For attachTo(a, null, b), a click on b passes 2. Null entries get no listener but still
 * count toward positions.
 */
fun ((Int?, View) -> Unit).attachTo(vararg views: View?) {
    val clickListener = View.OnClickListener { view ->
        invoke(views.indexOf(view), view)
    }

    views.forEach { it?.setOnClickListener(clickListener) }
}

/**
 * Same as the vararg form, with positions taken from the list.
 */
fun ((Int?, View) -> Unit).attachTo(views: List<View>) {
    val clickListener = View.OnClickListener { view ->
        invoke(views.indexOf(view), view)
    }

    views.forEach { it.setOnClickListener(clickListener) }
}

/** Extensions function to show or hide a view's visibility. */
fun View.visible(visible: Boolean) {
    // false maps to GONE, which frees the view's space, whereas hide(true) uses INVISIBLE and
    // keeps it.
    visibility = when (visible) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}

fun View.hide(hide: Boolean) {
    visibility = when (hide) {
        true -> View.INVISIBLE
        false -> View.VISIBLE
    }
}

/**
 * Returns false for both INVISIBLE and GONE.
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/** Extension to hide the keyboard*/
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the soft keyboard for the window this view belongs to, so the view must be attached
    // for its window token to be meaningful.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun EditText.afterTextChanged(afterTextChanged: (Editable?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        // Only afterTextChanged forwards the Editable. The other two callbacks are required by
        // TextWatcher and left empty.
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

fun EditText.onTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires during each edit with the full current text, before afterTextChanged runs.
            afterTextChanged.invoke(s.toString())
        }
    })
}

fun EditText.onKeyboardGoActionClicked(action: () -> Unit) {
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_GO) {
            action.invoke()
        }
        // Returning false leaves the event unconsumed, so the default editor-action handling still
        // runs after the GO action.
        false
    }
}

/**
 * Passing false as attachToRoot lets this group supply layout params without adding the view as a
 * child.
 */
fun ViewGroup.getInflatedView(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

/**
 * Get a view inside layout. If you need inflate the inside view to work with it we will really appreciate this extension.
 *
 * @param layout - should be the sub view you need to inflate
 * @param container - Parent view.
 */
fun LayoutInflater.getInflatedView(layout: Int, container: ViewGroup?): View =
    this.inflate(layout, container, false)

fun View.toggleEnableRecursively(
    enable: Boolean,
    withAlpha: Boolean = true,
    vararg excludedViews: View
) {
    // Only leaf views get their alpha changed. Child alpha multiplies with the parent's, so
    // dimming both a parent and a child to 0.4 would draw the child at 0.16.
    val goDeep = withAlpha && this !is ViewGroup
    if (enable)
        enable(goDeep)
    else
        disable(goDeep)

    // Set on every visited view, so enabling also makes views clickable that were not clickable
    // before.
    isClickable = enable

    if (this is ViewGroup) {
        // Excluded views and their whole subtrees are skipped. The receiver itself is always
        // toggled, even when it is listed as excluded.
        children.filter { it !in excludedViews }.forEach {
            it.toggleEnableRecursively(enable, withAlpha, *excludedViews)
        }
    }
}

fun TextView.removeLinksUnderline() {

    // If the text holds no URLSpan, the loop adds nothing and the text is written back as a plain
    // SpannableString.
    val spannable = SpannableString(text)
    for (url in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        // A URLSpan subclass with the same URL is added over the same start and end as each
        // existing link. Its draw state clears the underline after the parent's draw state is
        // applied.
        spannable.setSpan(
            object : URLSpan(url.url) {
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.isUnderlineText = false
                }
            },
            spannable.getSpanStart(url),
            spannable.getSpanEnd(url), 0
        )
    }

    text = spannable

}


fun View.waitForLayout(yourAction: () -> Unit): () -> Unit {
    val vto = viewTreeObserver
    // The init block runs while the listener object is being built, before it is registered, so
    // the lambda returned below is already the real remover.
    var unsubscribeCallback: () -> Unit = {}

    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        init {
            unsubscribeCallback = {
                // the observer taken at subscription may no longer be alive
                if (vto.isAlive) {
                    // The observer captured at subscription can be replaced once the view is
                    // attached, so the fallback removes the listener from the view's current
                    // observer.
                    vto.removeOnGlobalLayoutListener(this)
                } else {
                    this@waitForLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }

        override fun onGlobalLayout() {
            // Removing the listener before running the action makes it run on the first global
            // layout only. Calling the returned lambda earlier cancels it.
            unsubscribeCallback()
            yourAction()
        }
    })
    return unsubscribeCallback
}


fun View.startCustomAnimation(animation: Int) {
    AnimationUtils.loadAnimation(context, animation)?.apply {
        reset()
        // Clears any animation already running on the view before the new one starts.
        clearAnimation()
        startAnimation(this)
    }
}

fun View.setMarginEnd(@Px marginEnd: Int) {
    val layoutParams = this.layoutParams
    // If the parent's layout params carry no margins, the call does nothing.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.marginEnd = marginEnd
        this.layoutParams = layoutParams
        this.requestLayout()
    }
}

fun View.setMarginTop(value: Int) {
    val lp = this.layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.topMargin = value
        this.layoutParams = lp
        this.requestLayout()
    }
}

fun TabLayout.onTabSelected(onTabSelected: (tab: TabLayout.Tab) -> Unit) {
    // Each call adds a separate listener that reacts only to selection. Reselect and unselect
    // events are ignored.
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {

        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }
    })
}

fun TabLayout.onTabReSelected(onTabReSelected: (tab: TabLayout.Tab) -> Unit) {
    // The counterpart of onTabSelected that reacts only when the already selected tab is tapped
    // again.
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
            onTabReSelected.invoke(tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }
    })
}

fun View.rotate(up: Boolean) {
    rotation = if (up) 180F else 0F
}

fun TextView.setFontFamily(@FontRes fontXml: Int, con: Context? = null) {
    // Without con, the font is loaded through the application context.
    typeface = ResourcesCompat.getFont(
        con ?: this.context.applicationContext,
        fontXml
    )
}

fun View.setMarginBottom(value: Int) {
    val lp = this.layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        // Changes the existing params object in place without reassigning it, and relies on
        // requestLayout to apply the change.
        lp.bottomMargin = value
        this.requestLayout()
    }
}

fun View.showPopMenu(
    @MenuRes menuLayout: Int,
    anchor: View = this,
    @StyleRes popupStyleRes: Int? = null,
    menuIdsToHide: (() -> List<Int>?)? = null,
    actionCallback: ((menuItem: MenuItem) -> Unit),
) {
    val popupStyle = popupStyleRes ?: R.style.Widget_AppCompat_PopupMenu
    // The menu is placed with CENTER gravity relative to the anchor, which defaults to the
    // receiver.
    val popup = PopupMenu(context, anchor, Gravity.CENTER, 0, popupStyle)

    popup.menuInflater.inflate(menuLayout, popup.menu)

    popup.setOnMenuItemClickListener {
        actionCallback.invoke(it)
        // Returning true marks every item click as handled.
        true
    }

    // Hidden items are chosen after inflation and before show. Ids that are not in the menu are
    // skipped by the safe call.
    menuIdsToHide?.invoke()?.forEach { menuId ->
        popup.menu.findItem(menuId)?.isVisible = false
    }
    popup.show()
}

fun View.expand(height: Int? = null) {
    // Width is fixed to the parent's width and height is left unspecified, so measuredHeight is
    // the content's natural height. A parent that is not a View makes the cast throw.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight

    // Height is reset to 1 before the view is made visible, so it grows from almost nothing
    // instead of appearing at full size.
    layoutParams.height = 1
    visibility = View.VISIBLE
    val a: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // Intermediate frames scale the target, so 200 px at 0.5 gives 100 px. The last frame
            // switches to WRAP_CONTENT, or to the explicit height when one was given.
            layoutParams.height = if (interpolatedTime == 1f)
                height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            else
                ((height ?: targetHeight) * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    val duration = (300).toLong()
    a.duration = duration
    startAnimation(a)
}

fun View.collapse() {
    // Uses the height from the last measure pass, so the view should already have been laid out.
    val initialHeight = measuredHeight

    val a: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // On the final frame only visibility changes, and the height keeps its last
            // interpolated value. expand overwrites that height when it runs again.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    val duration = (300).toLong()
    a.duration = duration
    startAnimation(a)
}

fun List<Any>.getSpinnerExpandHeight(itemHeight: Int, maxHeight: Int): Int {
    // The smaller of the total item height and the cap. With 5 items of 48 px and a cap of 200,
    // the total of 240 is capped at 200.
    return if (this.size * itemHeight <= maxHeight) this.size * itemHeight else maxHeight
}

/**
 * get [ViewBinding.root] as a [PopupWindow]
 */
fun ViewBinding.setupPopupWindow(): PopupWindow {
    // Wrap-content sizing makes the window take the size of the binding root, and the platform's
    // default animation style is used.
    return PopupWindow(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        contentView = root
        animationStyle = android.R.style.Animation
    }
}

/**
 * show [this] as view as a pop up window on top of [anchor] view
 */
fun PopupWindow.showPopupWindow(anchor: View) {
    // showAsDropDown places the window's top at the anchor's bottom. The offset of minus the
    // anchor height, minus 40 more, moves that top edge 40 px above the anchor's top.
    showAsDropDown(anchor, 0, -anchor.height - 40)
}

fun View.setVisible(visible: Boolean, makeInvisible: Boolean = false) {
    // Hidden views become GONE unless makeInvisible asks for INVISIBLE, which keeps their space.
    visibility = if (visible) View.VISIBLE else {
        if (makeInvisible)
            View.INVISIBLE
        else
            View.GONE
    }
}

fun View.onClick(onClickAction: (() -> Unit)?) {
    // A plain click listener with no single-click handling. A null action makes clicks do nothing.
    setOnClickListener {
        onClickAction?.invoke()
    }
}

fun ScrollView.scrollToBottom() {
    // Needs at least one child. The scroll target is the last child's bottom plus bottom padding.
    val lastChild = getChildAt(childCount - 1)
    val bottom: Int = lastChild.bottom + paddingBottom
    // Distance from the visible bottom to the content bottom. For a child bottom of 1000, padding
    // of 20, scrollY of 300 and height of 600, the view scrolls 120 px down. A negative delta
    // scrolls up.
    val delta: Int = bottom - (scrollY + height)
    smoothScrollBy(0, delta)
}

fun View.setRoundOutlineRadiusBinding(roundOutlineRadius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline?) {
            // Size is read from the view each time the outline is requested, so the rounded
            // rectangle follows later resizes.
            outline?.setRoundRect(0, 0, view.width, view.height, roundOutlineRadius)
        }
    }
    // Clipping to the outline cuts children and content at the rounded corners, not just the
    // shadow.
    clipToOutline = true
}
