/*
 * Shows one image twice, once in colour and once as a desaturated copy, together with a progress
 * value, a percentage label and a pending indicator that swaps places with the main group. The
 * constructor reads max and progress from the theme and passes them to the inactive image view. An
 * image can be given as a Bitmap or as a URL string. The suspend overload downloads on the IO
 * dispatcher and then sets both images on the caller's context, so views are only touched if that
 * context runs on the main thread.
 */
package com.cysalor.customviews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.cysalor.customviews.databinding.ViewCysalorImageProgressBinding
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CysalorImageProgress : ConstraintLayout, LifecycleObserver {

    private val binding = ViewCysalorImageProgressBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private fun initByAttributes(it: TypedArray) {

        // Absent attributes fall back to a max of 100 and a progress of 0.
        val max = it.getInt(R.styleable.CysalorImageProgress_circle_max, 100)
        val progress = it.getInt(R.styleable.CysalorImageProgress_circle_progress, 0)

        binding.ivInactive.setMax(max)
        binding.ivInactive.setProgress(progress)

    }

    /**
     * The label is not derived from the number. Callers must keep the two consistent, for example
     * 40 with "40%" when max is 100.
     */
    fun setProgress(progress: Int, percentage: String) {

        binding.ivInactive.setProgress(progress)
        binding.tvPercentage.text = percentage

    }

    fun setImage(bitmap: Bitmap) {

        binding.ivActive.setImageBitmap(bitmap)

        // The inactive view gets a new grayscale bitmap of the same size, not the original.
        binding.ivInactive.setImageBitmap(toGrayscale(bitmap))

    }

    suspend fun setImage(strURL: String) {

        val bitmap = withContext(Dispatchers.IO) {
            getBitmapFromURL(strURL)
        }

        // A failed download gives null and leaves both images as they were.
        bitmap?.let {
            setImage(bitmap)
        }
    }

    fun toggleShowBindingIndicator(show: Boolean) {

        // The indicator and the group always get opposite values, so passing true hides the image
        // group.
        binding.pbPendingIndicator.setVisible(show)
        binding.group.setVisible(!show)

    }

    private fun toGrayscale(bmpOriginal: Bitmap): Bitmap {

        val width: Int
        val height: Int
        height = bmpOriginal.height
        width = bmpOriginal.width

        // The original is drawn at the origin through a colour matrix with saturation 0. This
        // turns each pixel grey and keeps its alpha.
        val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmpGrayscale)

        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)

        val filter = ColorMatrixColorFilter(cm)
        paint.colorFilter = filter

        canvas.drawBitmap(bmpOriginal, 0f, 0f, paint)
        return bmpGrayscale
    }

    /**
     * @param strURL web url of the image
     * @return bitmap image from URL
     */
    private fun getBitmapFromURL(strURL: String): Bitmap? {
        try {

            val url = URL(strURL)
            // The connection is wrapped for Firebase Performance network monitoring before it is
            // cast to HttpURLConnection.
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.getInputStream()

            // decodeStream returns null when the bytes cannot be decoded as an image, so null can
            // come from here as well as from the catch.
            return BitmapFactory.decodeStream(input)

        } catch (e: IOException) {
            e.printStackTrace()
            return null

        }

    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {

        // Reading through the theme with defStyle as the default style attribute lets theme values
        // apply as well as XML attributes.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CysalorImageProgress, defStyle, 0
        )

        initByAttributes(typedArray)

        typedArray.recycle()

    }


}
