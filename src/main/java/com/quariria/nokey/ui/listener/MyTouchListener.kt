/*
 * Resizes an EllipticImageView while the user drags on it, scaling it from its current right and
 * bottom edges. An ImageView arrow follows the new right edge. Each accepted move reports the new
 * right edge to MoveListener. Releasing or cancelling the touch stops the view and calls upCall.
 * When canMove is false, every event is consumed and reports 0.
 */
package com.quariria.nokey.ui.listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.ui.v2.control.listener.MoveListener
import com.quariria.nokey.ui.widget.EllipticImageView
import kotlin.math.abs

class MyTouchListener(
    private val transView: EllipticImageView,
    private val arrowView: ImageView,
    private val maxSlide: Float,
    private val mixSlide: Float,
    private val moveListener: MoveListener
) :
    View.OnTouchListener {
    /**
     * Raw screen position of the last accepted touch point; it is reset on ACTION_DOWN.
     */
    private var lastX = 0f
    private var lastY = 0f
    private val minusBorder = SizeUtils.dp2px(12f)
    private val borderWith = SizeUtils.dp2px(2f)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // This consumes the event and reports a width of 0, so no drag state is touched.
        if (!moveListener.canMove()) {
            moveListener.moveCall(0f)
            return true
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX
                val y = event.rawY
                val detalX = x - lastX
                val detalY = y - lastY
                // Scale factor taken from the dominant drag direction
                val porpotation =
                    if (abs(detalX) > abs(detalY)) {
                        (transView.viewRight + detalX) / transView.viewRight
                    } else {
                        (transView.viewBottom + detalY) / transView.viewBottom
                    }
                // A factor of exactly 1 means no size change, so layout is skipped.
                if (porpotation == 1f) return true
                val right = transView.viewRight * porpotation
                // Out-of-range moves leave lastX and lastY unchanged, so the next delta is
                // measured from the last accepted point.
                if (right > maxSlide || right < mixSlide) {
                    KLog.v("jy ACTION_MOVE out right= $right  maxSlide = $maxSlide   mixSlide = $mixSlide")
                } else {
                    val bottom = transView.viewBottom * porpotation
                    val left = transView.viewLeft * porpotation
                    // The border width is added so the view's box also holds its outline.
                    val lp =
                        RelativeLayout.LayoutParams(
                            (right + borderWith).toInt(),
                            (bottom + borderWith).toInt()
                        )
                    lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                    transView.layoutParams = lp
                    transView.updateViewSize(left, right, bottom, true)
                    val lp1 = arrowView.layoutParams
                    if (lp1 is ViewGroup.MarginLayoutParams) {
                        // The arrow sits 12 dp to the left of the new right edge.
                        lp1.leftMargin = (right - minusBorder).toInt()
                    }
                    moveListener.moveCall(right)
                    lastX = x
                    lastY = y
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_UP -> {
                transView.stopMoving()
                moveListener.upCall()
            }
        }
        return false
    }
}
