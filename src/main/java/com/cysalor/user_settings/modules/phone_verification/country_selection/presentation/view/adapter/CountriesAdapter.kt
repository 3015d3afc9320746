/*
 * Shows countries in a RecyclerView and narrows them by a text query. setData saves the full list
 * as the filter source and shows it. The filter matches names case-insensitively against that
 * saved list and submits the matches, and ListAdapter diffs each change by name. Clicking a row
 * passes its country to onItemClickListener, which does nothing until a caller sets it. If the
 * filter runs before setData, it searches an empty list.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cysalor.core.extension.onSingleClick
import com.cysalor.user_settings.databinding.ItemCountryBinding
import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel

import javax.inject.Inject

internal class CountriesAdapter @Inject constructor() : ListAdapter<CountryUiModel, RecyclerView.ViewHolder>(DiffUtilCallback), Filterable {
    var onItemClickListener: ((CountryUiModel) -> Unit)? = null
    /**
     * The filter always searches this list, not the one currently shown, so widening a query
     * brings back rows an earlier query removed.
     */
    private var unfilteredCountriesList = emptyList<CountryUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CountryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountryViewHolder).bind(currentList[position])
    }

    fun setData(countries: List<CountryUiModel>) {
        unfilteredCountriesList = countries
        // This shows the full list even while a query is active. Filtering applies again only on
        // the next query.
        submitList(countries)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // A null or blank query shows the full list
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // For example, the query "AN" matches both "France" and "Japan" because case is
                // ignored.
                val filteredList = constraint
                    ?.takeUnless { it.isBlank() }
                    ?.let { filterValue ->
                        unfilteredCountriesList.filter { countryUiModel ->
                            countryUiModel.name.contains(filterValue, ignoreCase = true)
                        }
                    }
                    ?: unfilteredCountriesList

                // Filter runs performFiltering on a worker thread and publishResults on the main
                // thread, so submitList is called on the main thread.
                return FilterResults().apply { this.values = filteredList }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The unchecked cast matches performFiltering, which only ever stores a
                // List<CountryUiModel> in values.
                results?.let { submitList(it.values as List<CountryUiModel>) }
            }
        }
    }

    inner class CountryViewHolder(private val binding: ItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(countryUiModel: CountryUiModel) {
            with(binding) {
                tvFlag.text = countryUiModel.flag
                tvName.text = countryUiModel.name
                tvDialCode.text = countryUiModel.dialCode
                // The listener is read at click time, so setting it after rows are bound still
                // takes effect.
                root.onSingleClick { onItemClickListener?.invoke(countryUiModel) }
            }
        }
    }

    private object DiffUtilCallback : DiffUtil.ItemCallback<CountryUiModel>() {
        override fun areItemsTheSame(oldItem: CountryUiModel, newItem: CountryUiModel): Boolean {
            // Rows are identified by name alone, so two countries with the same name count as the
            // same row.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: CountryUiModel, newItem: CountryUiModel): Boolean {
            // Any difference under CountryUiModel equality makes ListAdapter rebind the row.
            return oldItem == newItem
        }
    }
}
