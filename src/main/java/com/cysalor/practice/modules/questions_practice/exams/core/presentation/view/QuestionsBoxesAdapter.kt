/*
 * Renders numbered question boxes from a list of QuestionUIModel, each with its own text colour,
 * background and enabled state. ListAdapter diffs each submitted list with QuestionBoxDiffUtil,
 * onBindViewHolder hands each item to its holder, and the holder applies the shared itemWidth and
 * wires taps to itemClickAction. Both the width and the click action are read at bind time, not
 * when they are set.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cysalor.core.extension.enable
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.onClick
import com.cysalor.practice.R
import com.cysalor.practice.databinding.ItemQuestionBoxBinding
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionUIModel

import javax.inject.Inject

class QuestionsBoxesAdapter @Inject constructor() :
    ListAdapter<QuestionUIModel, QuestionsBoxesAdapter.QuestionBoxViewHolder>(QuestionBoxDiffUtil) {
    /**
     * Receives the tapped item's index field, not its adapter position; while null, taps do
     * nothing.
     */
    var itemClickAction: ((Int) -> Unit)? = null
    /**
     * Stays 0 until setItemWidth is called, so boxes bound before then get zero width.
     */
    private var itemWidth: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionBoxViewHolder {
        val bind = ItemQuestionBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionBoxViewHolder(bind)
    }

    override fun onBindViewHolder(holder: QuestionBoxViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindViews(item)
    }

    /**
     * Only stores the value; boxes already on screen keep their old width until they are rebound.
     */
    fun setItemWidth(cellWidth: Int) {
        itemWidth = cellWidth
    }

    inner class QuestionBoxViewHolder(val bind: ItemQuestionBoxBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bindViews(item: QuestionUIModel) {
            itemView.run {
                bindLayout(this, item)
            }
        }

        private fun bindLayout(view: View, item: QuestionUIModel) {
            // Set on every bind so recycled holders pick up the current width.
            bind.tvQuestionBox.layoutParams.width = itemWidth
            with(bind) {
                tvQuestionBox.text =
                    view.context.getString(R.string.label_question_key, item.index)
                tvQuestionBox.setTextColor(view.context.getResColor(item.textColor))
                llQuestion.background = view.context.getResDrawable(item.bgColor)

                tvQuestionBox.enable(item.enable)

                // Re-registered on each bind so a recycled view reports the item it now shows.
                itemView.onClick {
                    itemClickAction?.invoke(item.index)
                }
            }
        }
    }


    private object QuestionBoxDiffUtil : DiffUtil.ItemCallback<QuestionUIModel>() {
        /**
         * Items match by id; a matching pair is rebound only when QuestionUIModel's equals reports
         * a difference.
         */
        override fun areItemsTheSame(oldItem: QuestionUIModel, newItem: QuestionUIModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: QuestionUIModel, newItem: QuestionUIModel) =
            oldItem == newItem

    }
}
