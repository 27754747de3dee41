/*
 * Draws the wheel from a single scrollOffset and changes only that offset. Drags move it directly,
 * while flings and settles run it through a Scroller whose position computeScroll copies back each
 * frame. Every scroll ends on a multiple of itemHeight, and notifySelected fires once per stop:
 * from settle when the wheel already rests on a row, otherwise from computeScroll when the
 * Scroller finishes. In cyclic mode the offset may go negative or past the last row, and indexes
 * are wrapped modulo the item count.
 */
package com.quariria.nokey.ui.widget.picker

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A scroll wheel of items: five rows show, the middle one is the selection. Dragging or flinging
 * moves the wheel; when it comes to rest on a row the selected listener hears (text, item, index).
 * A cyclic wheel runs round from the last item to the first.
 */
class BasePickerView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var data: List<T> = emptyList()
    private var cyclic = false
    private var selectedListener: ((String, T, Int) -> Unit)? = null

    private val visibleCount = 5
    private val itemHeight = dp2px(44f).roundToInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val textSize = dp2px(16f)
    private val selectedTextSize = dp2px(18f)

    // Scroll offset in px: row i sits in the middle when scrollOffset == i * itemHeight.
    private var scrollOffset = 0
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFling = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    fun setData(data: List<T>) {
        this.data = data
        // Jumps back to row 0 without calling the listener.
        scrollOffset = 0
        invalidate()
    }

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
        invalidate()
    }

    fun setSelectedListener(listener: (text: String, data: T, index: Int) -> Unit) {
        selectedListener = listener
    }

    /**
     * Moves the wheel to the row; with smoothScroll it glides there, and either way the listener
     * hears the new selection.
     */
    fun setSelectedItemPosition(position: Int, smoothScroll: Boolean) {
        if (data.isEmpty()) return
        val target = position.coerceIn(0, data.size - 1) * itemHeight
        // Stops any fling or settle still running, so it cannot overwrite the new target in
        // computeScroll.
        scroller.forceFinished(true)
        if (smoothScroll) {
            // The listener is not called here; computeScroll calls it when this glide finishes.
            scroller.startScroll(0, scrollOffset, 0, target - scrollOffset)
            postInvalidateOnAnimation()
        } else {
            scrollOffset = target
            invalidate()
            notifySelected()
        }
    }

    fun getSelectedItemPosition(): Int {
        if (data.isEmpty()) return 0
        val index = (scrollOffset.toFloat() / itemHeight).roundToInt()
        // Rounds to the nearest row, then wraps into 0 until size. With itemHeight 132 and 5
        // items, an offset of -150 gives -1.14, which rounds to -1 and wraps to index 4.
        return ((index % data.size) + data.size) % data.size
    }

    /** Top edge of the middle (selected) row, in this view's coordinates. */
    fun getSelectedItemTopLimit(): Int = if (height == 0) 0 else (height - itemHeight) / 2

    /** Bottom edge of the middle (selected) row, in this view's coordinates. */
    fun getSelectedItemBottomLimit(): Int = if (height == 0) 0 else (height + itemHeight) / 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for five rows of height; resolveSize caps that at the spec size under AT_MOST and
        // takes the spec size under EXACTLY.
        val height = resolveSize(itemHeight * visibleCount, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) return
        val centerY = height / 2f
        // floorDiv makes negative cyclic offsets round down. The range starts two rows above the
        // middle row plus one spare and spans visibleCount + 3 rows, so partly visible rows at
        // both ends are drawn. An offset of 300 with itemHeight 132 gives rows -1 to 6.
        val first = Math.floorDiv(scrollOffset, itemHeight) - visibleCount / 2 - 1
        for (row in first..first + visibleCount + 2) {
            val index = if (cyclic) ((row % data.size) + data.size) % data.size else row
            if (index < 0 || index >= data.size) continue
            val y = centerY + row * itemHeight - scrollOffset
            val distance = abs(y - centerY) / itemHeight
            val selected = distance < 0.5f
            paint.textSize = if (selected) selectedTextSize else textSize
            paint.color = if (selected) Color.BLACK else Color.GRAY
            // Must follow the colour assignment, which resets alpha. Opacity falls linearly with
            // distance: 255 in the middle, 182 one row away, 109 two rows away, and 0 from 3.5
            // rows on.
            paint.alpha = (255 * (1f - distance / (visibleCount / 2f + 1))).roundToInt().coerceIn(0, 255)
            // ascent is negative and descent positive, so subtracting their mean puts the glyphs'
            // vertical middle on y.
            val baseline = y - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(data[index].toString(), width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data.isEmpty()) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                // Keeps a scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving up lowers event.y, which gives a positive step and brings later
                // rows to the middle.
                scrollBy((lastY - event.y).roundToInt())
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, maxFling.toFloat())
                val velocity = tracker.yVelocity.roundToInt()
                if (abs(velocity) > minFling) {
                    val (min, max) = scrollRange()
                    // The sign is flipped because an upward fling has a negative yVelocity but
                    // must raise the offset.
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, min, max)
                    // The fling ends on a row boundary.
                    scroller.finalY = (scroller.finalY.toFloat() / itemHeight).roundToInt() * itemHeight
                } else {
                    settle()
                }
                postInvalidateOnAnimation()
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.currY
            invalidate()
            // computeScrollOffset returns true on the frame that reaches the end and false
            // afterwards, so this runs once per scroll. A scroll cut short by forceFinished never
            // gets here.
            if (scroller.isFinished) notifySelected()
        }
    }

    private fun scrollRange(): Pair<Int, Int> =
        if (cyclic) Pair(Int.MIN_VALUE / 2, Int.MAX_VALUE / 2) else Pair(0, (data.size - 1) * itemHeight)

    private fun scrollBy(dy: Int) {
        val (min, max) = scrollRange()
        scrollOffset = (scrollOffset + dy).coerceIn(min, max)
    }

    private fun settle() {
        val target = (scrollOffset.toFloat() / itemHeight).roundToInt() * itemHeight
        if (target == scrollOffset) {
            // The wheel is already on a row and no scroll will run, so the listener is told here.
            notifySelected()
        } else {
            // Glides to the nearest row in 200 ms. An offset of 200 with itemHeight 132 rounds to
            // row 2 (264), so the wheel moves 64 px.
            scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 200)
        }
    }

    private fun notifySelected() {
        if (data.isEmpty()) return
        val index = getSelectedItemPosition()
        val item = data[index]
        selectedListener?.invoke(item.toString(), item, index)
    }

    companion object {
        fun dp2px(dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    }
}
