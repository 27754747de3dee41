/*
 * Builds one settings-style row by inflating its layout into this FrameLayout. Callers fill it
 * through setters that write straight into the binding's views, and the value and hint setters
 * hide their text whenever it is null or empty.
 */
package com.quariria.nokey.ui.v2.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.databinding.MineItemViewBinding

/**
 * One row of the mine tab: icon, title, a value or hint on the right, a red point and an arrow.
 */
class MineItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the row's views are already children of this view when
     * the init block below reads binding.
     */
    val binding: MineItemViewBinding = MineItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.mMineItemView = this
    }

    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.ivIconMiddle.setImageResource(icon)
    }

    /**
     * Text at the right end of the row; empty hides it.
     */
    fun setValue(value: CharSequence?) {
        binding.tvValue.text = value
        // isVisible false means GONE, so an empty value takes no width in the row.
        binding.tvValue.isVisible = !value.isNullOrEmpty()
    }

    fun setHint(hint: CharSequence?) {
        binding.tvHint.text = hint
        binding.tvHint.isVisible = !hint.isNullOrEmpty()
    }

    fun showPoint(show: Boolean) {
        binding.ivArrow.isVisible = show
    }
}
