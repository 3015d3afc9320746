/*
 * Result panel that inflates the exam result layout into itself when constructed and then shows
 * whatever PracticeResultUIModel it is given. Filling the views and wiring the answers button are
 * separate calls, so either may come first or be repeated.
 */
package com.cysalor.practice.modules.questions_practice.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cysalor.practice.databinding.LayoutExamResultBinding
import com.cysalor.practice.modules.questions_practice.core.presentation.uimodel.PracticeResultUIModel

class PracticeResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0) : ConstraintLayout(context, attrs, defAttrStyle) {

    /**
     * Attaching to this view at inflation makes the layout's views its children; without it
     * nothing would appear.
     */
    private val binding: LayoutExamResultBinding =
        LayoutExamResultBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPracticeResult(practiceResultUIModel: PracticeResultUIModel) {
        binding.apply {
            imgExamResult.setImageResource(practiceResultUIModel.icon)
            tvResultMessage.text = practiceResultUIModel.message
            tvResultDescription.text = practiceResultUIModel.description
            tvPercentage.text = practiceResultUIModel.percentage
            // percentageColor is resolved as a color resource, so it must be an id such as
            // R.color.colorRed, not an ARGB value.
            tvPercentage.setTextColor(
                ContextCompat.getColor(
                    context,
                    practiceResultUIModel.percentageColor
                )
            )
            tvViewAnswers.text = practiceResultUIModel.buttonTitle
        }
    }


    /**
     * Only one click listener is kept, so each call replaces the previous action.
     */
    fun showMyAnswers(action: () -> Unit) {
        binding.apply {
            tvViewAnswers.setOnClickListener{
                action()
            }
        }
    }
}
