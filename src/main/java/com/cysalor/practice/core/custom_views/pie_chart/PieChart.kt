/*
 * Draws a circular percentage chart inside a given RelativeLayout by stacking inflated ring views,
 * each a rotated ProgressBar that covers one arc. initChartView clears the layout, then adds
 * either one grey full ring or a red remainder arc plus a green answered arc. Every arc view
 * carries the same percentage text.
 */
package com.cysalor.practice.core.custom_views.pie_chart

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalor.core.extension.getResColor
import com.cysalor.practice.R

class PieChart(private val parentLayout: RelativeLayout) {

    fun initChartView(
        context: Context?,
        percentageDegree: Int,
        percentageText: String,
        isEmptyGraph: Boolean,
        scale: Boolean = false
    ) {
        // Clearing first stops repeated calls from stacking old arcs. With a null context, the
        // chart is left empty.
        parentLayout.removeAllViews()
        context?.let {
            if (isEmptyGraph) {
                renderPercentageWithNoAnswers(it, percentageText, scale)
            } else {
                renderPercentageWithAnswers(it, percentageDegree, percentageText, scale)
            }
        }
    }


    private fun renderPercentageWithNoAnswers(
        context: Context,
        percentageText: String,
        scale: Boolean
    ) {
        addBorderPortionView(
            context,
            0,
            360,
            percentageText,
            scale,
            context.getResColor(R.color.colorLightPaleGrey)
        )
    }

    private fun renderPercentageWithAnswers(
        context: Context,
        percentageDegree: Int,
        percentageText: String,
        scale: Boolean
    ) {
        // The red arc covers percentageDegree to 360 and is added first, so the green arc added
        // next is drawn above it. For 90: red is rotated 90 with progress 270, and green is
        // rotated 0 with progress 90.
        addBorderPortionView(
            context,
            percentageDegree,
            360,
            percentageText,
            scale,
            context.getResColor(R.color.colorRed)
        )
        addBorderPortionView(
            context,
            0,
            percentageDegree,
            percentageText,
            scale,
            context.getResColor(R.color.colorPeaGreen)
        )

    }


    private fun addBorderPortionView(
        context: Context,
        startDegree: Int,
        endDegree: Int,
        percentageText: String,
        scale: Boolean = false,
        color: Int
    ) {
        // Zero-length or reversed arcs are skipped, so 0 degrees draws no green arc and 360 draws
        // no red arc.
        if (endDegree > startDegree) {
            val borderPortionView = getBorderPortionView(
                context,
                percentageText,
                startDegree,
                endDegree,
                scale, color
            )
            parentLayout.addView(borderPortionView)
        }
    }

    private fun getBorderPortionView(
        context: Context,
        percentageText: String,
        startDegree: Int,
        endDegree: Int,
        scale: Boolean,
        color: Int
    ): ConstraintLayout {
        // The parent is passed only for layout params; attachToRoot is false because
        // addBorderPortionView adds the view itself.
        val portionView = LayoutInflater.from(context)
            .inflate(R.layout.view_pie_chart, parentLayout, false) as ConstraintLayout
        val portionBar = portionView.findViewById<ProgressBar>(R.id.pb_percentage)
        val portionText = portionView.findViewById<TextView>(R.id.tv_percentage)
        with(portionBar) {
            // Rotation places the arc's start and progress sets its length, both in the degree
            // units the callers pass.
            rotation = startDegree.toFloat()
            progress = endDegree - startDegree
            progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            // Scaling enlarges only the ring tenfold on both axes; the text view keeps its size.
            if (scale) {
                scaleX = 10f
                scaleY = 10f
            }
        }
        portionText.text = percentageText
        return portionView

    }


}
