package com.cysalor.customviews

import kotlin.math.roundToInt

/**
 * Dimensions provider when you want to create cells, each of approved minimum width, and want the space around them to be fixed
 * For example, if you want to have minimum cell widths of 50px, and full rowWidth of 800, 16px for space vertically and horizontally
 * @function getGridRowMetrics provides with the optimal cell width and row width, so that the space between can be generalized and the row will be aligned vertically and horizontally when needed
 */
data class GridRowMetrics(
    val spacing: Int,
    val cellWidthPX: Int,
    val columnsNo: Int
) {
    companion object {
        fun getGridRowMetrics(
            cellWidth: Int,
            minCellWidth: Int,
            gridFullWidth: Int,
            requiredCellSpace: Int
        ): GridRowMetrics {
            val columns: Int = getProperColumnsWithinRangeWidth(
                rowWidth = gridFullWidth,
                perfectWidth = cellWidth,
                minWidthAllowed = minCellWidth
            )

            // Negative when the chosen columns at cellWidth overflow the row.
            val leftMarginPx = gridFullWidth - columns * cellWidth

            // Zero or one column both fall back to a single cell filling the full width.
            return if (columns > 1) {
                val newSpacingInPx: Int = (leftMarginPx / (columns.toFloat() - 1)).toInt()
                // Resizes cells so that columns cells plus columns - 1 gaps of requiredCellSpace
                // fill the row. Cell 100, min 80, width 350 and space 16 give 4 columns, leftover
                // -50 and spacing -16. The new cell is then 100 + (-32) * 0.75 = 76, and 4 * 76 +
                // 3 * 16 = 352.
                val newCellWidth =
                    cellWidth + (newSpacingInPx - requiredCellSpace) * ((columns - 1) / columns.toFloat())

                GridRowMetrics(requiredCellSpace, newCellWidth.toInt(), columns)
            } else GridRowMetrics(requiredCellSpace, gridFullWidth, 1)
        }

        private fun getProperColumnsWithinRangeWidth(
            rowWidth: Int,
            perfectWidth: Int,
            minWidthAllowed: Int
        ): Int {
            // Floor of how many ideal-width cells fit in the row.
            var columns = (rowWidth.toFloat() / perfectWidth).toInt()

            val roundedColumns = (rowWidth.toFloat() / perfectWidth).roundToInt()
            // Rounds up only when the narrower cells still meet minWidthAllowed. 350 / 100 rounds
            // to 4, which is kept because 87.5 >= 80.
            if (columns != roundedColumns && (rowWidth.toFloat() / roundedColumns) >= minWidthAllowed) {
                columns = roundedColumns
            }

            return columns
        }
    }
}
