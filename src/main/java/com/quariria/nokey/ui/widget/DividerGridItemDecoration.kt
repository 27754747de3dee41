/*
 * Reserves divider gaps in getItemOffsets and paints them in onDraw, and both decide from the
 * adapter position alone which edges of a cell get a divider. Positions are taken to fill the grid
 * row by row, one span each, so a cell's column and row follow from position and spanCount.
 */
package com.quariria.nokey.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider lines of dividerSize px in the given colour between the cells of a grid (or the rows of
 * a list): to the right of every cell but the last of its row, below every cell but those of the
 * last row.
 */
class DividerGridItemDecoration(private val dividerSize: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    /**
     * Any layout manager other than GridLayoutManager counts as one column, so every item is the
     * last of its row and only bottom dividers appear.
     */
    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    private fun isLastColumn(position: Int, spanCount: Int) = (position + 1) % spanCount == 0

    private fun isLastRow(position: Int, spanCount: Int, itemCount: Int): Boolean {
        // Rows come from ceiling division: 7 items in 3 spans give 3 rows, and positions 6 and up
        // (6 / 3 = 2) form the last row.
        val rows = (itemCount + spanCount - 1) / spanCount
        return position / spanCount == rows - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val right = if (isLastColumn(position, spanCount)) 0 else dividerSize
        val bottom = if (isLastRow(position, spanCount, state.itemCount)) 0 else dividerSize
        outRect.set(0, 0, right, bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = spanCount(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (!isLastRow(position, spanCount, state.itemCount)) {
                val top = child.bottom + params.bottomMargin
                // The horizontal bar runs dividerSize past the child's right edge so it also fills
                // the corner where two gaps cross.
                c.drawRect(child.left.toFloat(), top.toFloat(), (child.right + dividerSize).toFloat(), (top + dividerSize).toFloat(), paint)
            }
            if (!isLastColumn(position, spanCount)) {
                val left = child.right + params.rightMargin
                c.drawRect(left.toFloat(), child.top.toFloat(), (left + dividerSize).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
