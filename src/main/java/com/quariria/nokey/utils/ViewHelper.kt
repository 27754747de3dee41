/*
 * Routes reads and writes of a View's alpha, pivot, rotation, scale, scroll, translation and
 * position to one of two backends, chosen on each call by AnimatorProxy.NEEDS_PROXY. When the flag
 * is false, the nested Honeycomb object reads or sets the View's own properties directly. When it
 * is true, each call wraps the view with AnimatorProxy.wrap and uses the wrapper's matching
 * property. The flag is read on every call, so there is no setup step and the calls need no fixed
 * order. All getters return Float, while the scroll setters take Int.
 */
package com.quariria.nokey.utils

import android.view.View
import com.nineoldandroids.view.animation.AnimatorProxy

// Uses AnimatorProxy when NEEDS_PROXY is set, otherwise the View's own properties.
object ViewHelper {

    fun getAlpha(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getAlpha(view) else AnimatorProxy.wrap(view).alpha
    }


    /**
     * Pivot getters report the point that rotation and scaling turn around, taken from whichever
     * backend NEEDS_PROXY selects.
     */
    fun getPivotX(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getPivotX(view) else AnimatorProxy.wrap(view).pivotX
    }


    fun getPivotY(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getPivotY(view) else AnimatorProxy.wrap(view).pivotY
    }


    /**
     * Rotation is about the Z axis in degrees, while rotationX and rotationY tilt the view about
     * its horizontal and vertical axes.
     */
    fun getRotation(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getRotation(view) else AnimatorProxy.wrap(view).rotation
    }


    fun getRotationX(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getRotationX(view) else AnimatorProxy.wrap(view).rotationX
    }


    fun getRotationY(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getRotationY(view) else AnimatorProxy.wrap(view).rotationY
    }


    /**
     * A scale of 1.0 means natural size, and the value multiplies the drawn width around the
     * pivot.
     */
    fun getScaleX(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getScaleX(view) else AnimatorProxy.wrap(view).scaleX
    }


    fun getScaleY(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getScaleY(view) else AnimatorProxy.wrap(view).scaleY
    }


    /**
     * The scroll offset is an Int on both backends and is widened to Float here so that all
     * getters share one return type, so a scroll of 48 px comes back as 48.0.
     */
    fun getScrollX(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getScrollX(view) else AnimatorProxy.wrap(view).scrollX.toFloat()
    }


    fun getScrollY(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getScrollY(view) else AnimatorProxy.wrap(view).scrollY.toFloat()
    }


    fun getTranslationX(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getTranslationX(view) else AnimatorProxy.wrap(view).translationX
    }


    fun getTranslationY(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getTranslationY(view) else AnimatorProxy.wrap(view).translationY
    }


    /**
     * On the direct path, view.x is the left position plus translationX, so a view with left 100
     * and translationX 30 reports 130.
     */
    fun getX(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getX(view) else AnimatorProxy.wrap(view).x
    }

    fun getY(view: View): Float {
        return if (!AnimatorProxy.NEEDS_PROXY) Honeycomb.getY(view) else AnimatorProxy.wrap(view).y
    }

    /**
     * Setters mirror the getters with the same flag test and write the value unchanged, with no
     * range check, so an alpha outside 0..1 is passed straight through.
     */
    fun setAlpha(view: View, alpha: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setAlpha(view, alpha)
        } else {
            AnimatorProxy.wrap(view).alpha = alpha
        }
    }


    fun setPivotX(view: View, pivotX: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setPivotX(view, pivotX)
        } else {
            AnimatorProxy.wrap(view).pivotX = pivotX
        }
    }

    fun setPivotY(view: View, pivotY: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setPivotY(view, pivotY)
        } else {
            AnimatorProxy.wrap(view).pivotY = pivotY
        }
    }

    fun setRotation(view: View, rotation: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setRotation(view, rotation)
        } else {
            AnimatorProxy.wrap(view).rotation = rotation
        }
    }

    fun setRotationX(view: View, rotationX: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setRotationX(view, rotationX)
        } else {
            AnimatorProxy.wrap(view).rotationX = rotationX
        }
    }

    fun setRotationY(view: View, rotationY: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setRotationY(view, rotationY)
        } else {
            AnimatorProxy.wrap(view).rotationY = rotationY
        }
    }

    /**
     * Scaling happens around the current pivot, so the visible result depends on what setPivotX
     * and setPivotY last stored.
     */
    fun setScaleX(view: View, scaleX: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setScaleX(view, scaleX)
        } else {
            AnimatorProxy.wrap(view).scaleX = scaleX
        }
    }

    fun setScaleY(view: View, scaleY: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setScaleY(view, scaleY)
        } else {
            AnimatorProxy.wrap(view).scaleY = scaleY
        }
    }

    /**
     * Takes an Int because scroll offsets are whole pixels on both backends, so a Float from
     * getScrollX must be converted before it is written back.
     */
    fun setScrollX(view: View, scrollX: Int) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setScrollX(view, scrollX)
        } else {
            AnimatorProxy.wrap(view).scrollX = scrollX
        }
    }

    fun setScrollY(view: View, scrollY: Int) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setScrollY(view, scrollY)
        } else {
            AnimatorProxy.wrap(view).scrollY = scrollY
        }
    }

    /**
     * This is the only method here that accepts a null view, and it returns without doing anything
     * in that case, so callers may pass the result of a lookup that found nothing.
     */
    fun setTranslationX(view: View?, translationX: Float) {
        if (view == null) {
            return
        }
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setTranslationX(view, translationX)
        } else {
            AnimatorProxy.wrap(view).translationX = translationX
        }
    }

    /**
     * Unlike setTranslationX, this needs a non-null view, so the caller must check for a missing
     * view first.
     */
    fun setTranslationY(view: View, translationY: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setTranslationY(view, translationY)
        } else {
            AnimatorProxy.wrap(view).translationY = translationY
        }
    }

    /**
     * On the direct path, setting x adjusts translationX so that left plus translation equals x,
     * so left 100 and x 130 leave translationX at 30.
     */
    fun setX(view: View, x: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setX(view, x)
        } else {
            AnimatorProxy.wrap(view).x = x
        }
    }

    fun setY(view: View, y: Float) {
        if (!AnimatorProxy.NEEDS_PROXY) {
            Honeycomb.setY(view, y)
        } else {
            AnimatorProxy.wrap(view).y = y
        }
    }

    /**
     * Direct accessors used when no proxy is needed, each reading or writing the matching View
     * property, with scroll values widened to Float on read.
     */
    internal object Honeycomb {

        fun getAlpha(view: View): Float {
            return view.alpha
        }

        fun getPivotX(view: View): Float {
            return view.pivotX
        }

        fun getPivotY(view: View): Float {
            return view.pivotY
        }

        fun getRotation(view: View): Float {
            return view.rotation
        }

        fun getRotationX(view: View): Float {
            return view.rotationX
        }

        fun getRotationY(view: View): Float {
            return view.rotationY
        }

        fun getScaleX(view: View): Float {
            return view.scaleX
        }

        fun getScaleY(view: View): Float {
            return view.scaleY
        }

        fun getScrollX(view: View): Float {
            return view.scrollX.toFloat()
        }

        fun getScrollY(view: View): Float {
            return view.scrollY.toFloat()
        }

        fun getTranslationX(view: View): Float {
            return view.translationX
        }

        fun getTranslationY(view: View): Float {
            return view.translationY
        }

        fun getX(view: View): Float {
            return view.x
        }

        fun getY(view: View): Float {
            return view.y
        }

        fun setAlpha(view: View, alpha: Float) {
            view.alpha = alpha
        }

        fun setPivotX(view: View, pivotX: Float) {
            view.pivotX = pivotX
        }

        fun setPivotY(view: View, pivotY: Float) {
            view.pivotY = pivotY
        }

        fun setRotation(view: View, rotation: Float) {
            view.rotation = rotation
        }

        fun setRotationX(view: View, rotationX: Float) {
            view.rotationX = rotationX
        }

        fun setRotationY(view: View, rotationY: Float) {
            view.rotationY = rotationY
        }

        fun setScaleX(view: View, scaleX: Float) {
            view.scaleX = scaleX
        }

        fun setScaleY(view: View, scaleY: Float) {
            view.scaleY = scaleY
        }

        fun setScrollX(view: View, scrollX: Int) {
            view.scrollX = scrollX
        }

        fun setScrollY(view: View, scrollY: Int) {
            view.scrollY = scrollY
        }

        fun setTranslationX(view: View, translationX: Float) {
            view.translationX = translationX
        }

        fun setTranslationY(view: View, translationY: Float) {
            view.translationY = translationY
        }

        fun setX(view: View, x: Float) {
            view.x = x
        }

        fun setY(view: View, y: Float) {
            view.y = y
        }
    }
}
