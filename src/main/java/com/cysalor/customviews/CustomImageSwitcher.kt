/*
 * A ConstraintLayout that stacks two image views and cross-fades from the shown image to a new
 * one. At construction it reads styled attributes for a default image, scale type, image size and
 * start delay, and applies the size and scale type to both views. The public startFadeAnimation
 * decodes a resource into a bitmap and hands it to the private overload. That overload fades the
 * old view out and the new view in over one second, then copies the new bitmap into the old view
 * and hides the new view, ready for the next fade.
 */
package com.cysalor.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalor.customviews.databinding.LayoutCustomImageSwitcherBinding

class CustomImageSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout's views directly to this container.
     */
    private val binding: LayoutCustomImageSwitcherBinding =
        LayoutCustomImageSwitcherBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Milliseconds both animators wait before each fade starts.
     */
    private var startDelay: Long = 0

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomImageSwitcher)

        val defaultSrc = attributes.getDrawable(R.styleable.CustomImageSwitcher_defaultSrc)
        val scaleTypeIndex =
            attributes.getInt(R.styleable.CustomImageSwitcher_android_scaleType, 1)
        // The attribute value is used as an index into ScaleType's values; the default 1 selects
        // FIT_XY, and an index outside the enum throws.
        val scaleType = ImageView.ScaleType.values()[scaleTypeIndex]
        // Raw integers written into layout params, so they are pixels or layout constants; the
        // default 0 is MATCH_CONSTRAINT in a ConstraintLayout.
        val imageWidth = attributes.getInt(R.styleable.CustomImageSwitcher_imageWidth, 0)
        val imageHeight = attributes.getInt(R.styleable.CustomImageSwitcher_imageHeight, 0)
        startDelay = attributes.getInt(R.styleable.CustomImageSwitcher_startDelay, 0).toLong()

        attributes.recycle()

        // Set custom sizes for imv_background_old and imv_background_new
        binding.imvBackgroundOld.apply {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageHeight
            this.layoutParams = layoutParams
        }

        binding.imvBackgroundNew.apply {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageHeight
            this.layoutParams = layoutParams
        }

        // Set default image to imv_background_old if available
        defaultSrc?.let {
            binding.imvBackgroundOld.setImageDrawable(it)
        }

        // Set default scale type
        setImageScaleType(scaleType)
    }

    /**
     * Both views share the scale type, so the image doesn't shift mid-fade.
     */
    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        binding.imvBackgroundOld.scaleType = scaleType
        binding.imvBackgroundNew.scaleType = scaleType
    }

    private fun startFadeAnimation(newImageBitmap: Bitmap) {
        // Show the new image, fully transparent, on top of the old one
        binding.imvBackgroundNew.setImageBitmap(newImageBitmap)
        // Starting from zero alpha lets it fade in over the old image.
        binding.imvBackgroundNew.alpha = 0f
        binding.imvBackgroundNew.visibility = View.VISIBLE

        // Fade out the old image and fade in the new one
        binding.imvBackgroundOld.animate()
            .alpha(0f)
            .setDuration(1000)
            .setStartDelay(startDelay)
            .start()

        // The same duration and delay as the old view's animation keep the two fades in step.
        binding.imvBackgroundNew.animate()
            .alpha(1f)
            .setDuration(1000)
            .withEndAction {
                // After the fade-in animation is complete, adjust the view states
                binding.imvBackgroundOld.alpha = 1f
                // The old view gets the new bitmap at full alpha, so hiding the new view causes no
                // visible change.
                binding.imvBackgroundOld.setImageBitmap(newImageBitmap)
                binding.imvBackgroundNew.visibility = View.GONE
                // Resource 0 clears the drawable from the hidden view.
                binding.imvBackgroundNew.setImageResource(0)
            }
            .setStartDelay(startDelay)
            .start()
    }


    /**
     * Decodes the resource on the calling thread before the fade begins.
     */
    fun startFadeAnimation(newImageResource: Int) {
        // Load the bitmap for the new drawable resource
        val newBitmap = BitmapFactory.decodeResource(resources, newImageResource)

        // Start the fade animation with the specified new image
        startFadeAnimation(newBitmap)
    }

    fun setDefaultImage(newImageResource: Int) {
        // This sets the background, not the image, so fades never replace it and it shows behind
        // any transparent parts.
        binding.imvBackgroundOld.setBackgroundResource(newImageResource)
    }
}
