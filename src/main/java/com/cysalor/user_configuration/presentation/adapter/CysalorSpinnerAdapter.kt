/*
 * Shows a chain of spinner chips, one row per nested level of configuration choices. Opening one
 * row's list closes all the others. Picking a value cuts the chain at that row and appends the
 * updated item, plus the first child level if deeper choices remain. Each selection then sends the
 * resolved profile id, or null, with the current list to profileConsumer, which must be assigned
 * first.
 */
package com.cysalor.user_configuration.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.user_configuration.databinding.LayoutConfigurationSpinnerChipItemBinding
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationItem

class CysalorSpinnerAdapter() :
    RecyclerView.Adapter<CysalorSpinnerAdapter.ViewHolder>() {

    lateinit var profileConsumer: (Pair<String?, List<ConfigurationItem>>) -> Unit

    private var items: MutableList<ConfigurationItem> = mutableListOf()
    /**
     * Holds the last resolved profile id, and is null while a deeper level still awaits a choice.
     */
    private var profileId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = LayoutConfigurationSpinnerChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * The caller's list is kept by reference, so later selections change it too.
     */
    fun setItems(newItems: MutableList<ConfigurationItem>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: LayoutConfigurationSpinnerChipItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConfigurationItem) {
            binding.root.run {
                initSpinner(item)

                // All visibility flags are reset before the bound item takes the new state, so at
                // most one dropdown stays open.
                onItemVisibilityChangeListener = {
                    items.map {
                        it.isListVisible = false
                    }
                    item.isListVisible = it
                    notifyDataSetChanged()
                }

                onItemSelectedListener = {
                    items[adapterPosition].copy(selectedItem = it).also { selectedItem ->
                        items.subList(adapterPosition, items.size).clear()
                        removeAllSups(selectedItem)
                        items.add(selectedItem)
                        // A profile id is only known once no further nested level has to be chosen
                        profileId = if (it.items.isNullOrEmpty() || it.items!![0].items.isNullOrEmpty()) it.profileId
                        else {
                            items.add(it.items!![0])
                            null
                        }
                        profileConsumer(Pair(profileId, items))
                        notifyDataSetChanged()
                    }
                }

            }
        }

        /**
         * At each level, follows only the first child that has a selection, unselects it, recurses
         * into it, then clears its selection.
         */
        fun removeAllSups(item: ConfigurationItem) {
            item.selectedItem?.let { selectedItem ->
                selectedItem.items?.firstOrNull {
                    it.selectedItem != null
                }?.let {
                    it.isSelected = false
                    if (it.selectedItem != null) {
                        removeAllSups(it)
                    }
                    it.selectedItem = null
                }
            }
        }
    }

}
