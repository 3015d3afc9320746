/*
 * Row view for the settings list that inflates its own layout and, when constructed, fills its
 * title, description and icon from XML attributes. setTitle and setDescription change the text
 * afterwards, and the corners are rounded using a dimension resource.
 */
package com.cysalor.user_settings.core.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.setRoundOutlineRadiusBinding
import com.cysalor.core.extension.visible
import com.cysalor.user_settings.R
import com.cysalor.user_settings.databinding.ViewUserSettingsItemBinding

class UserSettingsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewUserSettingsItemBinding

    /**
     * initView must run first, because init writes into the binding that initView creates.
     */
    init {
        initView()
        init(attrs)
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToParent false, and addView then adds the root as a child of this
        // layout.
        binding = ViewUserSettingsItemBinding.inflate(inflater, this, false)
        addView(binding.root)
    }

    private fun init(attrs: AttributeSet?) {
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.UserSettingsItemView)
        // A missing title becomes an empty string, while a missing description stays null.
        val title = attributeSet.getString(R.styleable.UserSettingsItemView_item_title).orEmpty()
        val description =
            attributeSet.getString(R.styleable.UserSettingsItemView_item_description)
        val icon = attributeSet.getResourceId(R.styleable.UserSettingsItemView_item_icon, -1)
        binding.imgQualifier.setImageResource(icon)
        binding.tvTitle.text = title
        binding.tvDetails.text = description.toString()
        // The details text is hidden when the description attribute is absent.
        binding.tvDetails.visible(description != null)
        // Recycled only after every attribute has been read.
        attributeSet.recycle()

        setRoundOutlineRadiusBinding(context.getResDimenPx(R.dimen.dimen_user_setting_item_radius).toFloat())
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setDescription(description: String?) {
        binding.tvDetails.text = description
        // Unlike the XML path, this hides blank text as well as null.
        binding.tvDetails.visible(!description.isNullOrBlank())
    }
}
