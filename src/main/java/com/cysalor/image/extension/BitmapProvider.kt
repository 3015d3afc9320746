/*
 * Contract for loading a bitmap from a path and returning it through a callback, with both sizes
 * defaulting to the original.
 */
package com.cysalor.image.extension

import android.graphics.Bitmap
import com.bumptech.glide.request.target.Target

interface BitmapProvider {
    fun provideBitmapAsync(
        imagePath: String,
        width: Int = Target.SIZE_ORIGINAL,
        height: Int = Target.SIZE_ORIGINAL,
        listener: (Bitmap?) -> Unit
    )
}
