/*
 * Shows lessons in a RecyclerView list. DiffUtil treats two rows as the same item when their
 * lessonIdentifier matches, and redraws a row when the models are no longer equal. Each row shows
 * the name, plus a questions line built from the count and the formatted progress. A click passes
 * the row's model to onItemClickListener, which the owner sets.
 */
package com.cysalor.practice.modules.courses.sections.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.extension.onSingleClick
import com.cysalor.practice.R
import com.cysalor.practice.databinding.ItemSectionBinding
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.LessonItemUIModel
import javax.inject.Inject

class LessonsAdapter @Inject constructor(

) : ListAdapter<LessonItemUIModel, RecyclerView.ViewHolder>(DiffUtilCallback) {

    /**
     * Can stay null, in which case clicks do nothing. The listener is read at click time, so
     * setting it after binding still takes effect.
     */
    var onItemClickListener: ((LessonItemUIModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionsViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SectionsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SectionsViewHolder).bind(getItem(position))
    }

    private object DiffUtilCallback : DiffUtil.ItemCallback<LessonItemUIModel>() {
        override fun areItemsTheSame(oldItem: LessonItemUIModel, newItem: LessonItemUIModel): Boolean =
            oldItem.lessonIdentifier == newItem.lessonIdentifier

        override fun areContentsTheSame(oldItem: LessonItemUIModel, newItem: LessonItemUIModel): Boolean =
            oldItem == newItem
    }

    inner class SectionsViewHolder(
        private val binding: ItemSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lesson: LessonItemUIModel) {
            binding.tvName.text = lesson.lessonName

            // The label_questions_unit format gets the question count first, then the progress
            // string.
            binding.tvCount.text = binding.root.context.getString(
                R.string.label_questions_unit,
                lesson.questionsCount,
                lesson.lessonProgress
            )

            binding.root.onSingleClick { onItemClickListener?.invoke(lesson) }
        }
    }
}
