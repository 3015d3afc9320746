/*
 * Renders language rows in a RecyclerView list adapter and reports taps through a settable
 * callback. ListAdapter diffs each submitted list with UserSettingsDiffUtil, onCreateViewHolder
 * inflates one binding per row, and bind applies the name, text style, check icon and enabled
 * state. A click passes the row's code to onLanguageSelectedListener, which the caller assigns
 * after injection.
 */
package com.cysalor.user_settings.modules.language.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.setEnable
import com.cysalor.user_settings.core.extensions.setDrawableEnd
import com.cysalor.user_settings.databinding.LayoutLanguageItemBinding
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageDataSettingsUIModel
import javax.inject.Inject

class LanguageAdapter @Inject constructor() :
    ListAdapter<LanguageDataSettingsUIModel, LanguageAdapter.ViewHolder>(UserSettingsDiffUtil) {

    /**
     * Read at click time, so assigning it later still reaches rows bound earlier; while it is
     * null, taps do nothing.
     */
    var onLanguageSelectedListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutLanguageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object UserSettingsDiffUtil : DiffUtil.ItemCallback<LanguageDataSettingsUIModel>() {
        /**
         * Rows match by language code, so a selection change updates existing rows instead of
         * replacing them.
         */
        override fun areItemsTheSame(
            oldItem: LanguageDataSettingsUIModel,
            newItem: LanguageDataSettingsUIModel
        ) = oldItem.code == newItem.code

        /**
         * Data class equality compares every field, so a changed icon, style or enabled flag
         * triggers a rebind.
         */
        override fun areContentsTheSame(
            oldItem: LanguageDataSettingsUIModel,
            newItem: LanguageDataSettingsUIModel
        ) = oldItem == newItem
    }

    inner class ViewHolder(private val binding: LayoutLanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LanguageDataSettingsUIModel) {
            with(binding.tvName) {
                // The name field is a string resource id, resolved here against the row's context.
                text = binding.root.context.getString(item.name)
                TextViewCompat.setTextAppearance(this, item.textStyle)

                setDrawableEnd(
                    item.checkIcon?.let { binding.root.context.getResDrawable(it) }
                )
            }

            with(binding.root) {
                setEnable(enable = item.isChangeLanguageEnabled)
                setOnClickListener {
                    onLanguageSelectedListener?.invoke(item.code)
                }
            }
        }
    }
}
