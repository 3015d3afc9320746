/*
 * A title bar built on ConstraintLayout. The constructor chain ends in the three-argument
 * constructor, which adds the inflated layout as a child and then reads the close_title attribute
 * into the title text. Taps on the close area go to onBackClicked, which is read on each tap, so
 * callers can assign it at any time.
 */
package com.cysalor.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalor.customviews.databinding.ViewCysalorCloseBarBinding

class CysalorCloseBarView : ConstraintLayout {

    /**
     * Inflated with attachToRoot false, so it becomes a child only when the constructor calls
     * addView. Property initialisers run before the constructor body, so binding is ready when
     * init uses it.
     */
    private val binding: ViewCysalorCloseBarBinding =
        ViewCysalorCloseBarBinding.inflate(LayoutInflater.from(context), this, false)

    var onBackClicked: (() -> Unit)? = null

    private fun init(attrs: AttributeSet?) {

        // Load attributes
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CysalorCloseBarView
        )

        val title = typedArray.getString(R.styleable.CysalorCloseBarView_close_title)

        binding.tvTitle.text = title

        // The TypedArray must not be used after it is recycled, so the title is read first.
        typedArray.recycle()

        binding.flClose.onClick {
            // A tap before onBackClicked is assigned does nothing.
            onBackClicked?.invoke()
        }

    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        addView(binding.root)
        init(attrs)
    }

    fun setTitle(value: String) {
        binding.tvTitle.text=value
    }

    fun showBackIcon(show:Boolean){
        binding.ivClose.visible(show)
    }

}
