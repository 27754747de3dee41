/*
 * Extension helpers that each wrap one framework call with the flags or call order it needs.
 */
package com.quariria.nokey.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A fragment that is not added, or whose activity is gone, finishing or destroyed, has no window
 * to show a dialog or an overlay on.
 */
fun Fragment.cannotShowDialog(): Boolean {
    val host = activity ?: return true
    return !isAdded || host.isFinishing || host.isDestroyed
}

/**
 * Drops every listener before cancelling, so no end callback runs for an animator being thrown
 * away.
 */
fun Animator.destroy() {
    removeAllListeners()
    // Only ValueAnimator carries update listeners.
    if (this is ValueAnimator) removeAllUpdateListeners()
    // cancel would call onAnimationCancel and onAnimationEnd on any listener still registered,
    // which is why listeners are removed first.
    cancel()
}

/**
 * Blinks the view (alpha 1 to 0.2 and back) until clearAnimation is called.
 */
fun View.setFlickerAnimation() {
    val animation = AlphaAnimation(1f, 0.2f)
    // 500 ms is each half of the blink; REVERSE fades back up instead of jumping, so one full
    // blink takes 1 s.
    animation.duration = 500
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = Animation.INFINITE
    startAnimation(animation)
}

/**
 * Low 32 bits of the value, e.g. a millisecond time used as a notification id.
 */
fun Long.toIntX(): Int = (this and 0xFFFFFFFFL).toInt()

fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.IO, block = block)
