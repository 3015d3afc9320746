/*
 * Shows a list of units in a RecyclerView, each row displaying the unit's name and passing the
 * unit's id and name to the constructor's click callback. Rows are inflated from ItemUnitBinding.
 * Each new list given to the ListAdapter is compared against the old one by UnitsDiffUtil: a
 * matching id means the same row, and full equality means the row needs no redraw.
 */
package com.cysalor.practice.modules.courses.units.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.extension.onClick
import com.cysalor.practice.databinding.ItemUnitBinding
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitUIModel
import javax.inject.Inject

class UnitsAdapter @Inject constructor(val onUnitClick: (id: String, unTitle: String) -> Unit) :
    ListAdapter<UnitUIModel, UnitsAdapter.ViewHolder>(UnitsDiffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ItemUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemUnitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UnitUIModel) {
            with(binding) {
                // Bind data to the views using binding.
                tvUnitTitle.text = item.name
                // The name is passed as the second argument, so the handler receives the same
                // title shown on the row.
                root.onClick { onUnitClick.invoke(item.id, item.name) }
            }
        }
    }


    private object UnitsDiffUtil : DiffUtil.ItemCallback<UnitUIModel>() {
        override fun areItemsTheSame(oldItem: UnitUIModel, newItem: UnitUIModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UnitUIModel, newItem: UnitUIModel): Boolean {
            return oldItem == newItem
        }
    }
}
