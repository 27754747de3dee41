/*
 * Shows a transient status banner that slides down from above its resting place, vibrates, and
 * slides back up either after a delay or on a user gesture. show() starts a 200 ms translationY
 * animation whose start listener posts a delayed hide message to a main-looper Handler. That
 * handler, a single tap or an upward fling each call hide(), and the hide animation's end listener
 * sets the view GONE and runs a one-shot action callback. The chained setters configure icon,
 * title, delay, auto-hide and callback before show(), and touches are routed through a
 * GestureDetectorCompat that this view itself listens to.
 */
package com.quariria.nokey.ui.widget

import androidx.core.view.GestureDetectorCompat
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import app.databinding.TopStatusViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.dkey.patonkey.R
import com.quariria.nokey.architecture.utils.startShake
import com.quariria.nokey.architecture.utils.startVibrator

private const val DEBUG_TAG = "Gestures"
/**
 * What code of the delayed hide message; it is the only message the handler consumes.
 */
private const val MESSAGE_TO_HIDE = 0x100

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class TopStatusView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * Runs on the main looper so hide() starts its animation on the UI thread; returning false for
     * any other what code lets Handler fall back to its default handling.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            MESSAGE_TO_HIDE -> {
                hide()
            }
            else -> {
                return@Callback false
            }
        }
        return@Callback true
    })

    private val binding: TopStatusViewBinding =
        TopStatusViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned in init rather than at declaration because it needs this view as both its gesture
     * and double-tap listener.
     */
    private var mDetector: GestureDetectorCompat

    /**
     * Delay in milliseconds between the show animation starting and the automatic hide; 1500
     * unless setShowTime changes it.
     */
    private var mShowTime = 1500L

    private var showAnim: ObjectAnimator? = null
    private var hideAnim: ObjectAnimator? = null

    /**
     * Starts false here, but init sets it to true, so banners auto-hide unless setAutoHide(false)
     * is called.
     */
    private var autoHide = false

    /**
     * Invoked when the hide animation ends and then cleared, so each show needs a fresh callback
     * if one is wanted.
     */
    private var actionCallback:( () -> Unit)? = null

    fun setIcon(resId: Int): TopStatusView {
        binding.statusIcon.setImageResource(resId)
        return this
    }

    /**
     * A non-default resId takes precedence and title is ignored; for example, setTitle(null,
     * R.string.x) shows the text of R.string.x.
     */
    fun setTitle(title: String?, resId: Int = R.string.empty): TopStatusView {
        if (resId == R.string.empty) {
            binding.statusTitle.text = title
        } else {
            binding.statusTitle.text = resources.getString(resId)
        }
        return this
    }

    fun setShowTime(time: Long): TopStatusView {
        mShowTime = time
        return this
    }

    fun setAutoHide(autoHide: Boolean): TopStatusView {
        this.autoHide = autoHide
        return this
    }

    fun setActionCallback(actionCallback: (() -> Unit)?): TopStatusView {
        this.actionCallback = actionCallback
        return this
    }

    /**
     * Runs before showAnimListener and hideAnimListener are initialized, because they are declared
     * below it, so show() must not be called during construction.
     */
    init {
        setBackgroundColor(Color.TRANSPARENT)
        visibility = GONE
        mDetector = GestureDetectorCompat(context, this)
        mDetector.setOnDoubleTapListener(this)
        autoHide = true
    }

    /**
     Show TopStatus
     */
    fun show() {
        // Cancelling a running hide animation also fires its onAnimationEnd, so the view is set
        // GONE and any pending action callback runs and is cleared before visibility is restored
        // below.
        if (hideAnim?.isRunning == true) {
            hideAnim?.cancel()
        }
        if (showAnim?.isRunning == true) {
            showAnim?.cancel()
        }

        visibility = VISIBLE

        val bottomHeight = height.toFloat()
        // Before the first layout the height is 0, so fall back to the dimension resource
        val startY =
            -(bottomHeight.takeIf { it != 0.0f } ?: SizeUtils.px2dp(resources.getDimension(R.dimen.top_status_bar_height)).toFloat())
        val endY = 0.0f
        // Starting one view height above the resting place makes the view slide in from above; for
        // example, a 120 px view animates translationY from -120 to 0.
        val animator = ObjectAnimator.ofFloat(this, "translationY", startY, endY)
        animator.addListener(showAnimListener)
        animator.duration = 200
        animator.start()
        showAnim = animator

        context.startVibrator(10L, 10)
    }

    /**
     * Hide TopStatus
     */
    private fun hide() {
        // Drops any pending auto-hide so that a hide from a tap or fling is not followed by a
        // second one from the timer.
        mHandler.removeMessages(MESSAGE_TO_HIDE)

        // A hide already in progress is left to finish, since starting another would restart from
        // 0 and make the view jump.
        if (hideAnim?.isRunning == true) {
            return
        }

        val viewHeight = height.toFloat()
        val animator = ObjectAnimator.ofFloat(this, "translationY", 0f, -viewHeight)
        animator.addListener(hideAnimListener)
        animator.duration = 200
        animator.start()
        hideAnim = animator
    }

    private val showAnimListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        // Scheduling on start rather than on end means mShowTime includes the 200 ms slide-in;
        // removing first lets a repeated show restart the countdown instead of stacking messages.
        override fun onAnimationStart(animation: Animator?) {
            if (autoHide) {
                mHandler.removeMessages(MESSAGE_TO_HIDE)
                mHandler.sendEmptyMessageDelayed(MESSAGE_TO_HIDE, mShowTime)
            }
        }
    }

    private val hideAnimListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        // GONE frees the layout space; translationY is left at minus the height until the next
        // show() animates it again.
        override fun onAnimationEnd(animation: Animator?) {
            visibility = GONE
            actionCallback?.invoke()
            actionCallback = null
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    }

    /**
     Shake status
     */
    private fun showSmile() {
        context.startVibrator(100L, 10)
        startShake(0.8f, 1.2f, 3.0f, 300L)
    }

    /**
     Vibrate briefly
     */
    private fun showStatusInfo() {
        context.startVibrator(100L, 10)
    }

    /**
     * Returning true for the down event makes onTouchEvent claim the gesture, so this view
     * receives the rest of it and the tap, fling and long-press callbacks can fire.
     */
    override fun onDown(event: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        event1: MotionEvent,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Velocity is in pixels per second, with negative meaning upward, so only a fast upward
        // fling hides the view: -800 hides it, while -300 or any downward fling is ignored.
        if (velocityY < -500) {
            hide()
        }
        return true
    }

    override fun onLongPress(event: MotionEvent) {
        showSmile()
    }

    override fun onScroll(
        event1: MotionEvent,
        event2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return true
    }

    override fun onShowPress(event: MotionEvent) {
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        showStatusInfo()
        return true
    }

    override fun onDoubleTapEvent(event: MotionEvent): Boolean {
        return true
    }

    /**
     * Fires only after the double-tap timeout passes without a second tap, so a double tap
     * vibrates instead of hiding.
     */
    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        hide()
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Falls back to the default LinearLayout handling only when the detector does not consume
        // the event.
        return if (mDetector.onTouchEvent(event)) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }
}
