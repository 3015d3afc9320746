/*
 * Shows cart items in a RecyclerView: ListAdapter diffs each submitted list through
 * DiffUtilCallback and binds rows from currentList. Each row shows the course name and an amount
 * labelled with its currency. Tapping a row's close icon passes that item's id to
 * onRemoveCourseClickListener, which the screen owning the adapter assigns.
 */
package com.cysalor.practice.modules.cart.cart.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.extension.onSingleClick
import com.cysalor.practice.R
import com.cysalor.practice.core.extensions.toStringDecimalLocalized
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.databinding.ItemCartCourseBinding
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartItemUIModel
import java.util.Locale
import javax.inject.Inject

class CartAdapter @Inject constructor() :
    ListAdapter<CartItemUIModel, CartAdapter.CartViewHolder>(DiffUtilCallback) {

    inner class CartViewHolder(private val binding: ItemCartCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(courseCartEntity: CartItemUIModel) {
            binding.tvCourseName.text = courseCartEntity.name
            // The amount string is parsed with toFloat before localized formatting, so non-numeric
            // text throws here during binding.
            binding.tvAmount.text = binding.root.context.getString(
                R.string.label_amount,
                formatCurrency(courseCartEntity.currency),
                courseCartEntity.amount.toFloat().toStringDecimalLocalized()
            )

            // The lambda reads the listener at tap time, so a listener assigned after binding
            // still applies. While the listener is null, taps do nothing.
            binding.ivClose.onSingleClick {
                onRemoveCourseClickListener?.invoke(courseCartEntity.id)
            }
        }
    }

    /**
     * Rows are matched by id, and a row whose id is unchanged but whose fields differ, by the
     * model's equals, is rebound in place.
     */
    private object DiffUtilCallback : DiffUtil.ItemCallback<CartItemUIModel>() {
        override fun areItemsTheSame(
            oldItem: CartItemUIModel,
            newItem: CartItemUIModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CartItemUIModel,
            newItem: CartItemUIModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Uses the current app language as the Locale, and the %s pattern writes the currency string
     * unchanged.
     */
    fun formatCurrency(currency: String): String {
        return String.format(Locale(LocaleRepository.getCurrentLanguage()), "%s", currency)
    }

    /**
     * Receives the id of the course whose close icon was tapped.
     */
    var onRemoveCourseClickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val binding = ItemCartCourseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) =
        holder.bind(currentList[position])
}
