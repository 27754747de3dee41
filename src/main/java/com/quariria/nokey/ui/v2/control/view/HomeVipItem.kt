/*
 * Inflates the VIP item layout on the home screen. When XML attributes are given, it sets the
 * item's icon and title from the shared HomeItemView styleable.
 */
package com.quariria.nokey.ui.v2.control.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.HomeVipItemBinding
import com.dkey.patonkey.R
import com.quariria.nokey.R.styleable

@SuppressLint("ViewConstructor")
class HomeVipItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = HomeVipItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, styleable.HomeItemView, 0, 0)
            // Index 0 holds the icon and index 2 the title. If either is missing, the trunk-off
            // drawable or R.string.empty is used instead.
            val iconId = arr.getResourceId(0, R.drawable.v2_command_trunk_icon_off)
            val titleId = arr.getResourceId(2, R.string.empty)
            binding.iconView.setImageResource(iconId)
            binding.titleView.setText(resources.getText(titleId))
            // No attribute can be read after this call returns the TypedArray.
            arr.recycle()
        }
    }
}
