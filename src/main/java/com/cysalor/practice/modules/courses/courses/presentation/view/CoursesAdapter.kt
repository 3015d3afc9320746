/*
 * Shows CourseItemUIModel rows in a RecyclerView and diffs list updates first by course id, then
 * by equality. Each row binds a title, an icon and an add-to-cart button. The button's label joins
 * the currency with a localized amount, and the button is hidden for purchased courses. Row taps
 * and button taps report the course id through two optional listeners that the owner assigns.
 * While a listener is null, its taps do nothing.
 */
package com.cysalor.practice.modules.courses.courses.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.visible
import com.cysalor.image.extension.loadImage
import com.cysalor.practice.R
import com.cysalor.practice.core.extensions.toStringDecimalLocalized
import com.cysalor.practice.databinding.ItemCourseBinding
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CourseItemUIModel

import javax.inject.Inject

class CoursesAdapter @Inject constructor() :
    ListAdapter<CourseItemUIModel, RecyclerView.ViewHolder>(DiffUtilCallback) {

    /**
     * This is read when a tap happens, not at bind, so assigning it after rows are bound still
     * takes effect.
     */
    var onItemClickListener: ((courseId: String) -> Unit)? = null
    var onAddToCartClickListener: ((courseId: String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CourseViewHolder(
            ItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val course = currentList[position]
        // The cast holds because onCreateViewHolder creates only CourseViewHolder, whatever the
        // viewType.
        val viewHolder = holder as CourseViewHolder
        viewHolder.bind(course)
    }

    private object DiffUtilCallback : DiffUtil.ItemCallback<CourseItemUIModel>() {
        override fun areItemsTheSame(oldItem: CourseItemUIModel, newItem: CourseItemUIModel): Boolean {
            // A matching id marks the same row, so changed content shows as an update rather than
            // a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CourseItemUIModel,
            newItem: CourseItemUIModel
        ): Boolean {
            // Compared with equals, so the row is rebound whenever the two models are not equal.
            return oldItem == newItem
        }
    }

    inner class CourseViewHolder(private val binding: ItemCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(course: CourseItemUIModel) {
            binding.apply {
                tvTitle.text = course.title
                ivIcon.loadImage(course.icon)
                vAddToCart.visible(!course.isPurchased)
                vAddToCart.updateButtonState(
                    course.isInCart,
                    root.context.getString(R.string.label_amount, course.currency, course.amount.toStringDecimalLocalized())
                )
                // Set on each bind, so the lambda captures the course currently bound to this
                // possibly recycled row.
                root.onSingleClick {
                    onItemClickListener?.invoke(course.id)
                }
                vAddToCart.onSingleClick {
                    onAddToCartClickListener?.invoke(course.id)
                }
            }
        }
    }
}
