/*
 * Helpers that load images through Glide's generated API. The three ImageView.loadImage overloads
 * and bitmapTransformation each build a bitmap request from their source (a URI, a resource id, a
 * URL or an in-memory bitmap). They hand it to loadImageOptions, which adds a placeholder, a
 * transformation, a cache signature and a size. It then either draws into the view or, when a
 * listener is given, submits the request and passes the bitmap to the callback. The two
 * Context.loadBitmap functions load without a view and post each result to the main thread.
 */
package com.cysalor.image.extension

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.Target
import com.cysalor.image.glide.GlideApp
import com.cysalor.image.glide.GlideRequest

fun ImageView.loadImage(
    imageUri: Uri,
    placeholder: Int? = null,
    trans: Transformation<Bitmap>? = null,
    signatureKey: Key? = null,
    listener: ((Bitmap?) -> Unit)? = null,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL
) {
    loadImageOptions(
        GlideApp.with(this.context)
            .asBitmap()
            .load(imageUri),
        placeholder,
        null,
        trans,
        signatureKey,
        listener,
        width,
        height
    )
}
fun ImageView.loadImage(
    resourceId: Int,
    placeholder: Int? = null,
    trans: Transformation<Bitmap>? = null,
    listener: ((Bitmap?) -> Unit)? = null,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL
) {
    loadImageOptions(
        GlideApp.with(this.context)
            .asBitmap()
            .load(resourceId),
        placeholder,
        null,
        trans,
        null,
        listener,
        width,
        height
    )
}

/**
 * Loads the image without a view and posts both outcomes to the main looper, so the listener may
 * touch the UI; it receives null when the load fails.
 */
fun Context.loadBitmap(
    imageUri: Uri,
    listener: (Bitmap?) -> Unit) {
    GlideApp
        .with(this)
        .asBitmap()
        .load(imageUri)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                Handler(mainLooper).post {
                    listener(null)
                }
                // Returning true marks the event as handled, so Glide does not pass it on to the
                // target created by submit().
                return true
            }

            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                Handler(mainLooper).post {
                    listener(resource)
                }
                return true
            }
        })
        .submit()
}

fun ImageView.loadImage(
    url: String,
    placeholder: Int? = null,
    trans: Transformation<Bitmap>? = null,
    signatureKey: Key? = null,
    listener: ((Bitmap?) -> Unit)? = null,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL
) {

    loadImageOptions(
        GlideApp.with(this.context)
            .asBitmap()
            .load(url),
        placeholder,
        null,
        trans,
        signatureKey,
        listener,
        width,
        height
    )
}

fun ImageView.bitmapTransformation(
    bitmap: Bitmap,
    trans: Transformation<Bitmap>,
    listener: ((Bitmap?) -> Unit)? = null,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL
) {

    // The transformation is applied on the builder here and also passed as trans, so
    // loadImageOptions applies bitmapTransform to the same request a second time.
    loadImageOptions(
        GlideApp.with(this.context)
            .asBitmap()
            .load(bitmap)
            .apply(bitmapTransform( trans )),
        null,
        null,
        trans,
        null,
        listener,
        width,
        height
    )
}

/**
 * Shared by every ImageView loader here. Each optional setting is added only when its argument is
 * non-null. Width and height always go to override(), where SIZE_ORIGINAL asks Glide for the
 * source dimensions.
 */
private fun ImageView.loadImageOptions(
    glideApp : GlideRequest<Bitmap>,
    placeholder: Int? = null,
    errorPlaceholder: Int? = null,
    trans: Transformation<Bitmap>? = null,
    signatureKey: Key? = null,
    listener: ((Bitmap?) -> Unit)? = null,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL
) {
    if (placeholder != null)
        glideApp.placeholder(placeholder)

    if (errorPlaceholder != null)
        glideApp.error(errorPlaceholder)

    trans?.let {
        glideApp.apply(bitmapTransform(trans))
    }

    // The signature becomes part of the cache key, so passing a new key for the same source makes
    // Glide load it again instead of reusing a cached copy.
    if (signatureKey != null)
        glideApp.signature(signatureKey)

    // Without a listener the bitmap is drawn straight into this view, and dontAnimate turns off
    // the transition animation.
    if (listener == null)
        glideApp.dontAnimate()
            .override(width, height)
            .into(this)
    else {
        // With a listener the ImageView is not the target. submit() loads into a detached target,
        // so the view itself stays unchanged and the caller decides what to do with the bitmap.
        glideApp.dontAnimate()
            .override(width, height)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Unlike in loadBitmap, these callbacks call the listener directly rather than
                    // posting it to the main looper, so it runs on whichever thread Glide reports
                    // from.
                    listener(null)
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    listener(resource)
                    return true
                }

            })
            .submit()
    }
}

/**
 * Works like the Uri variant but takes a path and a size. For example, a width of 200 and a height
 * of 100 ask Glide for a 200 by 100 result instead of the source size.
 */
fun Context.loadBitmap(
    imagePath: String,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    listener: (Bitmap?) -> Unit) {

    GlideApp
        .with(this)
        .asBitmap()
        .load(imagePath)
        .override(width, height)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                Handler(mainLooper).post {
                    listener(null)
                }
                return true
            }

            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                Handler(mainLooper).post {
                    listener(resource)
                }
                return true
            }
        })
        .submit()
}
