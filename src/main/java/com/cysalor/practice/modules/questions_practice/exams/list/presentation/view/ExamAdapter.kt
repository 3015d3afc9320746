/*
 * Shows the mapped exam items in a RecyclerView and reports taps by exam identifier. Whole lists
 * are submitted and diffed by DiffUtilCallback. Each row is an ExamViewHolder that fills in the
 * name and question count, then chooses between a resume icon and a pie chart container. It draws
 * the chart for a scored or not-started exam. The owner sets onItemClickListener, and it is read
 * at click time.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.visible
import com.cysalor.practice.R
import com.cysalor.practice.core.custom_views.pie_chart.PieChart
import com.cysalor.practice.databinding.ItemExamBinding
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsListItemUIModel

import javax.inject.Inject

class ExamAdapter @Inject constructor() :
    ListAdapter<ExamsListItemUIModel, RecyclerView.ViewHolder>(DiffUtilCallback) {

    /**
     * Receives the tapped exam's examIdentifier; while it is null, taps do nothing.
     */
    var onItemClickListener: ((String) -> Unit)? = null

    private object DiffUtilCallback : DiffUtil.ItemCallback<ExamsListItemUIModel>() {
        override fun areItemsTheSame(
            oldItem: ExamsListItemUIModel,
            newItem: ExamsListItemUIModel,
        ): Boolean {
            // Rows count as the same exam when their identifiers match. A changed score or status
            // then updates that row in place, decided by the equality check below.
            return oldItem.examIdentifier == newItem.examIdentifier
        }

        override fun areContentsTheSame(
            oldItem: ExamsListItemUIModel,
            newItem: ExamsListItemUIModel,
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemExamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExamViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ExamViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExamViewHolder).bind(currentList[position])
    }

    inner class ExamViewHolder(private val binding: ItemExamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            exam: ExamsListItemUIModel,
        ) {
            with(binding) {
                // The label format takes the shared exam name and the exam's index, so rows differ
                // only by index.
                tvName.text = root.context.getString(
                    R.string.label_exam,
                    exam.examName,
                    exam.examIndex
                )
                tvCount.text = root.context.getString(
                    R.string.label_questions,
                    exam.totalQuestionsCount
                )
            }
            showExamPercentageScoreChart(exam)
            // The icon and the chart container get opposite values. For an IN_PROGRESS exam, only
            // the icon shows; for every other status, only the chart container shows.
            binding.ivResumeExam.visible(exam.showResumeExamIcon)
            binding.rlPieChart.visible(!exam.showResumeExamIcon)
            showExamNotStarted(exam.showExamNotStarted)

            // The handler is set again on every bind, so a recycled row reports its current exam's
            // identifier rather than a previous one.
            binding.root.onSingleClick {
                onItemClickListener?.invoke(exam.examIdentifier)
            }
        }

        private fun showExamPercentageScoreChart(exam: ExamsListItemUIModel) {
            if (exam.showExamPercentageScoreChart) {
                // Both forced unwraps rely on the mapper, which sets this flag only for a non-null
                // score and builds the text from that same score. A new PieChart is created over
                // the container on each bind.
                PieChart(binding.rlPieChart).initChartView(
                    context = binding.root.context,
                    percentageDegree = exam.examPercentageScore!!.toInt(),
                    percentageText = exam.markPercentageText!!,
                    isEmptyGraph = false
                )
            }
        }

        private fun showExamNotStarted(showExamNotStarted: Boolean) {
            if (showExamNotStarted) {
                // Draws an empty graph at zero into the same container. Because bind calls this
                // after the score chart, the empty graph is what remains if both flags are set.
                PieChart(binding.rlPieChart).initChartView(
                    context = binding.root.context,
                    percentageDegree = 0,
                    percentageText = "",
                    isEmptyGraph = true
                )
            }
        }
    }
}
