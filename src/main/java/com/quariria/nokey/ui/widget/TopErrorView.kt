/*
 * A white banner bar that shows an error title, subtitle, optional left icon, optional progress
 * spinner and an optional action text. The setters return the view itself, so calls can be
 * chained, and show and hide toggle it between visible and gone.
 */
package com.quariria.nokey.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import app.databinding.LayoutTopErrorViewBinding
import com.dkey.patonkey.R

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class TopErrorView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    private val binding = LayoutTopErrorViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Last string resource passed to setAction; stays -1 until then and is not reset by
     * hideAction.
     */
    var actionNameRes = -1

    fun hide() {
        visibility = View.GONE
    }

    /**
     * Replacing the listener with an empty one makes taps on the blank action text do nothing.
     */
    fun hideAction() {
        binding.errorActionText.text = ""
        binding.errorActionText.setOnClickListener { }
    }

    /**
     * The callback receives this view; with a null callback the text still shows but taps do
     * nothing.
     */
    fun setAction(@StringRes resId: Int, callback: ((TopErrorView) -> Unit)?): TopErrorView {
        actionNameRes = resId
        val title = resources.getString(resId)
        binding.errorActionText.text = title
        binding.errorActionText.setOnClickListener {
            callback?.invoke(this)
        }
        return this
    }

    /**
     * setCompoundDrawables does not size drawables itself, so bounds are set to the drawable's
     * minimum size; a null drawable removes the left icon.
     */
    fun setIcon(@DrawableRes iconRes: Int): TopErrorView {
        val icon = ResourcesCompat.getDrawable(resources, iconRes, null)
        icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        binding.errorTitleText.setCompoundDrawables(icon, null, null, null)
        return this
    }

    fun setProgress(show: Boolean): TopErrorView {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    /**
     * A non-empty title wins; an empty one falls back to resId, by default the empty string
     * resource.
     */
    fun setSubTitle(title: String, @StringRes resId: Int = R.string.empty): TopErrorView {
        if (title.isNotEmpty()) {
            binding.errorSubtitleText.text = title
        } else {
            binding.errorSubtitleText.text = resources.getString(resId)
        }
        return this
    }

    /**
     * Same fallback rule as setSubTitle, so setTitle() with no arguments shows the empty string
     * resource.
     */
    fun setTitle(title: String = "", @StringRes resId: Int = R.string.empty): TopErrorView {
        if (title.isNotEmpty()) {
            binding.errorTitleText.text = title
        } else {
            binding.errorTitleText.text = resources.getString(resId)
        }
        return this
    }

    fun show() {
        visibility = View.VISIBLE
    }
}
