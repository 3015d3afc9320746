/*
 * Lists the options of one spinner, with diffing done by ListAdapter. The row whose label matches
 * currentSelectedItemLabel is drawn in the primary colour with a check mark. A tap stores that
 * label and passes the item to itemClickListener.
 */
package com.cysalor.user_configuration.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.setVisible
import com.cysalor.user_configuration.R
import com.cysalor.user_configuration.databinding.LayoutConfigurationSpinnerItemBinding
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationItem

class SpinnerItemAdapter(
    val itemClickListener: (ConfigurationItem) -> Unit
) : ListAdapter<ConfigurationItem, SpinnerItemAdapter.ViewHolder>(AdapterDiffUtil) {

    /**
     * Selection is matched by label alone, so any rows sharing a label are all highlighted. It is
     * only read during binding, so rows already on screen keep their old look until they are
     * rebound.
     */
    var currentSelectedItemLabel: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val spinnerItemBinding =
            LayoutConfigurationSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(spinnerItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(getItem(position))

    }

    /**
     * Returns the primary colour for the selected row and dark grey blue for every other row.
     */
    private fun Boolean.setCellTextColor(context: Context): Int {
        return when {
            this -> context.getColorRes(R.color.colorUserConfigurationPrimary)
            else -> context.getColorRes(R.color.colorDarkGreyBlue)
        }
    }


    /**
     * Rows count as the same item when their labels match. They are redrawn only when equals
     * reports a change.
     */
    private object AdapterDiffUtil : DiffUtil.ItemCallback<ConfigurationItem>() {
        override fun areItemsTheSame(oldItem: ConfigurationItem, newItem: ConfigurationItem) =
            oldItem.label == newItem.label

        override fun areContentsTheSame(oldItem: ConfigurationItem, newItem: ConfigurationItem) =
            oldItem == newItem
    }

    inner class ViewHolder(private val bind: LayoutConfigurationSpinnerItemBinding) : RecyclerView.ViewHolder(bind.root) {


        fun bindViews(item: ConfigurationItem) {
            bindLayout(item)
        }

        private fun bindLayout(configurationItem: ConfigurationItem) {
            val isSelectedItem = configurationItem.label == currentSelectedItemLabel
            bind.run {
                spinnerItemTitle.setText(configurationItem.label)
                spinnerItemTitle.setTextColor(
                    isSelectedItem.setCellTextColor(
                        root.context
                    )
                )
                ivChecked.setVisible(isSelectedItem)

                // The click listener is set again on each bind, so it always uses this row's
                // current label.
                root.onClick {
                    currentSelectedItemLabel = configurationItem.label
                    // Looks the item up by the holder's position at click time, rather than using
                    // the value captured at bind time.
                    itemClickListener.invoke(getItem(adapterPosition))
                }
            }
        }


    }

}
