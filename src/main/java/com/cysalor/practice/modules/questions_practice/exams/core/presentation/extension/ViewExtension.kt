/*
 * Sizes the question boxes in a grid RecyclerView. It computes each box's width from the items per
 * row and the available width, and hands that width to the QuestionsBoxesAdapter. It then adds a
 * spacing decoration that uses the same margin dimension, so the boxes and gaps together fill the
 * row.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.extension

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.cysalor.core.extension.getResDimenPx
import com.cysalor.customviews.GridSpacingItemDecoration
import com.cysalor.practice.R
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.view.QuestionsBoxesAdapter

private const val ONE_ITEMS = 1

fun RecyclerView.setProperDimensToRecycleItems(
    itemsNumber: Int,
    recyclerWidth: Int,
    layoutDirection: Int,
    context: Context,
    questionsBoxesAdapter: QuestionsBoxesAdapter
) {
    val imageWidth: Int = getImageWidth(itemsNumber, recyclerWidth, context)
    questionsBoxesAdapter.setItemWidth(imageWidth)
    // Each call adds one more decoration, and RecyclerView applies every added decoration, so call
    // this once per RecyclerView.
    addItemDecoration(
        GridSpacingItemDecoration(
            itemsNumber, context.getResDimenPx(
                R.dimen.dimen_homework_practice_question_box_margin
            ),
            false,
            layoutDirection
        )
    )
}

// Splits the width evenly between the items after removing the gaps between them.
private fun getImageWidth(numberOfItemsPerRaw: Int, width: Int, context: Context): Int {
    // Example: 3 items, a width of 300 and a margin of 10 give (300 - 20) / 3 = 93 px after
    // integer division, while a single item takes the whole width.
    return if (numberOfItemsPerRaw != ONE_ITEMS) {
        val screenWidth: Int = width
        val itemMarginSpace: Int = context.getResDimenPx(
            R.dimen.dimen_homework_practice_question_box_margin
        ) * (numberOfItemsPerRaw - 1)
        (screenWidth - itemMarginSpace) / numberOfItemsPerRaw
    } else
        width
}
