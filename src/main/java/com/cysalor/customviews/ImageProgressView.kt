/*
 * Clips the image to a circular segment whose size follows progress/max, then draws the image
 * through that clip. The setters store the value and invalidate, so the clip is rebuilt on the
 * next draw. Both values survive configuration changes in a Bundle that wraps the parent state. A
 * progress of zero skips clipping, and the whole image is drawn.
 */
package com.cysalor.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

// to get bottom to top progress, you can use vertical seek bar
open class ImageProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val rectF = RectF()
    private var path: Path? = null
    private var progress = 100
    private var max = 100

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        rectF[0f, 0f, MeasureSpec.getSize(widthMeasureSpec).toFloat()] =
            MeasureSpec.getSize(heightMeasureSpec).toFloat()
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        // The circle's diameter is the view width, centred in the view. For example, with width
        // 200 and progress 25 of 100: w = 50, x = 0.5 and deg = 60, so the arc runs from 240
        // through 240 degrees to 120. Closing it keeps the part right of x = 50. A ratio outside
        // 0..1 makes acos return NaN.
        if (progress != 0) {
            // calculate width
            val w: Float = (progress.toFloat() / max.toFloat()) * width
            val r = width / 2f
            val x: Float = (r - w) / r
            val deg = (Math.acos(x.toDouble()) * 180 / Math.PI).toFloat()

            val cX = width / 2f
            val cY = height / 2f

            rectF.left = cX - r
            rectF.top = cY - r
            rectF.right = cX + r
            rectF.bottom = cY + r

            path = Path()

            // -180 - -90 left to top; -90 - 0 top to right; 0 - 90; right -- bottom; 90 - 180 bottom to left
            path?.apply {
                arcTo(rectF, 180 + deg, (360 - (deg * 2)))
                close()
            }

            path?.let { path ->
                canvas.clipPath(path)
            }

            path = null
        }

        super.onDraw(canvas)
    }

    /**
     * Saves max and progress beside the parent state. Restoring reads them back without
     * invalidating, so they show on the next draw, and any state that is not a Bundle goes
     * straight to the parent.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
        bundle.putInt(INSTANCE_MAX, max)
        bundle.putInt(INSTANCE_PROGRESS, progress)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            max = state.getInt(INSTANCE_MAX)
            progress = state.getInt(INSTANCE_PROGRESS)
            super.onRestoreInstanceState(state.getParcelable(INSTANCE_STATE))
            return
        }
        super.onRestoreInstanceState(state)
    }

    companion object {
        private const val INSTANCE_STATE = "saved_instance"
        private const val INSTANCE_MAX = "max"
        private const val INSTANCE_PROGRESS = "progress"
    }
}
