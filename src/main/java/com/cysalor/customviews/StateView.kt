/*
 * Overlays a host screen with one of four state layouts (loading, empty, network error or
 * unexpected error), or hides itself so the content beneath shows. Each state method hands
 * showState a lambda that inflates a layout and fills in its text, icons, colors and retry click
 * handler. showState makes the view visible and, in a posted block, swaps that layout in as the
 * only child. setError picks the error layout from the message resource id, and setContent clears
 * the overlay and its touch listener.
 */
package com.cysalor.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

open class StateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Returns Unit, as showState does; the touch listener set here stays through later setEmpty or
     * error calls and is removed only by setContent.
     */
    fun setLoading(
        @ColorRes backgroundColor: Int = android.R.color.transparent,
        blockTouchListener: Boolean = true
    ) =
        showState {
            inflate(
                context,
                R.layout.layout_state_loading_view,
                null
            ).apply {
                // The color goes on the StateView itself, not the inflated child, and only when
                // the posted block runs; setEmpty keeps whatever background an earlier state set.
                this@StateView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            }
        }.also {
            // Consumes touches while loading when blocking is requested
            setOnTouchListener { _, _ -> blockTouchListener }
        }

    fun setEmpty(
        @StringRes emptyMsg: Int,
        @DrawableRes emptyIcon: Int? = null
    ) = showState {
        inflate(
            context,
            R.layout.layout_state_empty_view,
            null
        ).apply {
            findViewById<TextView>(R.id.txtEmptyState)?.setText(context.getString(emptyMsg))
            // With no icon, the ImageView is passed to visible(false) instead of getting an image
            // resource.
            if (emptyIcon != null) findViewById<ImageView>(R.id.imgEmptyState)?.setImageResource(
                emptyIcon
            )
            else findViewById<ImageView>(R.id.imgEmptyState)?.visible(false)

        }
    }

    fun setError(
        language: String? = null,
        @StringRes message: Int,
        retryAction: () -> Unit,
        @ColorRes backgroundColor: Int = R.color.colorWhiteOpacity60,
        @DrawableRes retryIcon: Int = R.drawable.ic_retry,
        @DrawableRes retryBackground: Int = R.drawable.shape_btn_retry
    ) {
        // The branch is chosen by resource id: only R.string.msgNoInternetConnection selects the
        // network layout, and any other id goes to the unexpected-failure layout, read through
        // getResourcesByLocal(language) when a language is given and through the default resources
        // otherwise.
        when (message) {
            R.string.msgNoInternetConnection -> setNetworkError(
                language,
                message = context.getString(message),
                retryAction = retryAction,
                retryIcon = retryIcon,
                retryBackground = retryBackground,
                backgroundColor = backgroundColor
            )
            else -> setUnexpectedError(
                language,
                language?.let { context.getResourcesByLocal(it).getString(message) } ?: context.getString(message), retryAction = retryAction,
                backgroundColor = backgroundColor
            )
        }
    }

    /**
     * When language is non-null, the message and retryMessage arguments are overwritten by
     * msgNoInternetConnection and the retry title read through getResourcesByLocal, so custom
     * texts show only with a null language.
     */
    fun setNetworkError(
        language: String? = null,
        message: String = context.getString(R.string.msgNoInternetConnection),
        retryMessage: String = context.getString(R.string.no_internet_screens_retry_btn_title),
        retryAction: (() -> Unit)? = null,
        @DrawableRes networkIcon: Int = R.drawable.ic_connection_failed,
        @ColorRes textColor: Int = R.color.colorRollingStone,
        @DrawableRes retryIcon: Int = R.drawable.ic_retry,
        @DrawableRes retryBackground: Int = R.drawable.shape_btn_retry,
        @ColorRes backgroundColor: Int = R.color.colorWhiteOpacity60
    ) {
        showState {
            inflate(
                context,
                R.layout.layout_state_network_error_view,
                null
            ).apply {
                // Called without a safe call, so this layout must contain imgNoConnection.
                findViewById<ImageView>(R.id.imgNoConnection).setImageResource(networkIcon)
                findViewById<TextView>(R.id.tvNoConnection)?.setText(message)
                language?.let {
                    findViewById<TextView>(R.id.tvNoConnection)?.setText(
                        context.getResourcesByLocal(it)
                            .getString(R.string.msgNoInternetConnection)
                    )
                }
                findViewById<TextView>(R.id.tvNoConnection)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        textColor
                    )
                )
                findViewById<Button>(R.id.btnRetryConnection)?.setText(retryMessage)
                language?.let {
                    findViewById<Button>(R.id.btnRetryConnection)?.setText(
                        context.getResourcesByLocal(it)
                            .getString(R.string.no_internet_screens_retry_btn_title)
                    )
                }
                findViewById<Button>(R.id.btnRetryConnection)
                    .setVectorDrawableEnd(retryIcon)
                findViewById<Button>(R.id.btnRetryConnection)?.setBackgroundResource(
                    retryBackground
                )
                // The listener invokes retryAction on each click, so a null action leaves the
                // button doing nothing.
                findViewById<Button>(R.id.btnRetryConnection)?.setOnClickListener { retryAction?.invoke() }
                this@StateView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            }
        }
    }

    /**
     * Defaults to a transparent background when called directly, whereas setError always passes
     * its own backgroundColor, defaulting to colorWhiteOpacity60.
     */
    fun setUnexpectedError(
        language: String? = null,
        message: String = context.getString(R.string.msgUnexpextedError),
        retryMessage: String = context.getString(R.string.no_internet_screens_retry_btn_title),
        retryAction: (() -> Unit)? = null,
        @DrawableRes retryIcon: Int = R.drawable.ic_retry,
        @DrawableRes retryBackground: Int = R.drawable.shape_btn_retry,
        @ColorRes textColor: Int = R.color.colorRollingStone,
        @ColorRes backgroundColor: Int = R.color.transparent
    ) {
        showState {
            inflate(
                context,
                R.layout.layout_state_unexpected_failure,
                null
            ).apply {
                findViewById<TextView>(R.id.tvUnexpected)?.setText(message)
                // The localized text replaces message only when message equals the default-locale
                // msgUnexpextedError string, so a non-null language localizes the default text but
                // leaves a custom message as passed.
                language?.takeIf { message == context.getString(R.string.msgUnexpextedError) }?.let {
                    findViewById<TextView>(R.id.tvUnexpected)?.setText(
                        context.getResourcesByLocal(it)
                            .getString(R.string.msgUnexpextedError)
                    )
                }
                findViewById<TextView>(R.id.tvUnexpected)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        textColor
                    )
                )
                findViewById<Button>(R.id.btnRetryUnexpected)?.setText(retryMessage)
                // Unlike the message, the retry title is replaced whenever a language is given,
                // dropping any custom retryMessage.
                language?.let {
                    findViewById<Button>(R.id.btnRetryUnexpected)?.setText(
                        context.getResourcesByLocal(it)
                            .getString(R.string.no_internet_screens_retry_btn_title)
                    )
                }
                findViewById<Button>(R.id.btnRetryUnexpected)
                    ?.setVectorDrawableEnd(retryIcon)
                findViewById<Button>(R.id.btnRetryUnexpected)
                    ?.setBackgroundResource(retryBackground)
                findViewById<Button>(R.id.btnRetryUnexpected)
                    ?.setOnClickListener { retryAction?.invoke() }
                this@StateView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            }
        }
    }

    /**
     * Hides the overlay and drops its children only when it is not already GONE, but clears the
     * touch listener on every call.
     */
    fun setContent() {
        if (visibility != GONE) {
            removeAllViews()
            visibility = GONE
        }
        setOnTouchListener(null)
    }

    /**
     * Each call replaces the state layout already shown; the inflater runs inside the posted
     * block, so its setup happens on a later pass of the message queue, not during the call.
     */
    protected fun showState(inflater: () -> View) {
        visibility = VISIBLE
        // Deferred so the view's width is known when sizing the state layout
        post {
            removeAllViews()
            // The child is 85% of the view's width at that moment, centered and full height; for
            // example, a 1080px-wide StateView gives a 918px-wide child.
            addView(
                inflater(),
                LayoutParams((width * 0.85f).toInt(), LayoutParams.MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                }
            )
        }
    }
}
