/*
 * Adds an inflated bar layout with a back area and a title to this layout. The title starts from
 * the back_title styled attribute, and setTitle can replace it later. A tap on flBack calls
 * onBackClicked. The callback is looked up at click time, so it can be set after construction.
 */
package com.cysalor.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalor.customviews.databinding.ViewCysalorBackBarBinding

class CysalorBackBarView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    var onBackClicked: Function0<Unit>? = null

    /**
     * Inflated without attaching to this layout, so that init adds the root exactly once. This
     * property is declared above the init block, so it already exists when init runs.
     */
    private val binding: ViewCysalorBackBarBinding = ViewCysalorBackBarBinding.inflate(LayoutInflater.from(context), this, false);

    init {
        addView(binding.root)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CysalorBackBarView)

        val title = typedArray.getString(R.styleable.CysalorBackBarView_back_title)

        binding.tvTitle.text = title

        typedArray.recycle()

        binding.flBack.onClick { onBackClicked?.invoke() }
    }

    fun setTitle(value: String?) {
        binding.tvTitle.text = value
    }

    fun showBackIcon(show: Boolean) {
        binding.imgBack.visible(show)
    }
}
