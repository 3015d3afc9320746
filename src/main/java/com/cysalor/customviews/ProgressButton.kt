/*
 * A card-style button with a text label and a progress indicator. enableBtn sets the clickable and
 * enabled flags along with the active or inactive text colour, background and elevation, and
 * records the state in isBtnEnabled. startProgress hides the label, shows the indicator and
 * disables the button through enableBtn. Passing false to startProgress reverses these steps. The
 * remaining setters change text, colour or background directly, so a later enableBtn call
 * overwrites them.
 */
package com.cysalor.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalor.customviews.databinding.ProgressButtonLayoutBinding

class ProgressButton : ConstraintLayout {

    private val binding = ProgressButtonLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var isProgress = false
        private set

    /**
     * Elevation changes only when enabling with a non-null value. Disabling always sets it to 0,
     * so enabling again without an elevation leaves it at 0.
     */
    fun enableBtn(isBtnEnabled: Boolean, elevation: Float? = null) {

        this.isBtnEnabled = isBtnEnabled

        isClickable = isBtnEnabled
        isEnabled = isBtnEnabled

        if (this.isBtnEnabled) {

            val resIdIsEnabledOn =
                context.getColorRes(R.color.color_progress_button_text_active)
            binding.tvProgress.setTextColor(resIdIsEnabledOn)


            val resIdIsEnabledBgOn = R.drawable.bg_progress_button_active
            binding.progressButtonLayout.setBackgroundResource(resIdIsEnabledBgOn)

            if (elevation != null) {
                binding.progressButtonLayout.cardElevation = elevation
            }

        } else {

            val resIdIsEnabledOn =
                context.getColorRes(R.color.color_progress_button_text_inactive)
            binding.tvProgress.setTextColor(resIdIsEnabledOn)

            val resIdIsEnabledBgOn = R.drawable.bg_progress_button_inactive
            binding.progressButtonLayout.setBackgroundResource(resIdIsEnabledBgOn)
            binding.progressButtonLayout.cardElevation = 0f

        }

    }

    /**
     * This is initialised before the constructor body runs, even though it is declared after
     * enableBtn, so it starts as true. Only enableBtn changes it.
     */
    var isBtnEnabled = true
        private set

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressButton
        )

        // A missing text attribute gives null, which orEmpty turns into an empty label.
        val text = typedArray.getText(R.styleable.ProgressButton_text)?.toString().orEmpty()
        // Defaults to 0 pixels when the attribute is absent.
        val margin = typedArray.getDimensionPixelSize(R.styleable.ProgressButton_btnMargin, 0)

        typedArray.recycle()

        binding.tvProgress.text = text

        binding.progressButtonLayout.setMargins(margin, 0, margin, margin)

    }

    /**
     * Passing false always re-enables the button with the active style, even if it was disabled
     * before progress started.
     */
    fun startProgress(isProgress: Boolean, alpha: Int? = null) {

        binding.tvProgress.visible(!isProgress)

        this.isProgress = isProgress

        binding.progress.visibility = if (isProgress) View.VISIBLE else View.GONE

        if (alpha != null)
            // The alpha stays on btnProgress's background after progress ends. A Drawable alpha
            // ranges from 0 to 255.
            binding.btnProgress.background.alpha = alpha

        enableBtn(!isProgress)

    }

    fun setBtnText(text: String) {

        binding.tvProgress.text = text

    }

    fun setTextColor(color: Int) {

        binding.tvProgress.setTextColor(color)

    }

    fun setProgressButtonBackgroundResource(resId: Int) {

        binding.progressButtonLayout.setBackgroundResource(resId)

    }

}
