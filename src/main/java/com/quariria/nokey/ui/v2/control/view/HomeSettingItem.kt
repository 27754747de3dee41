/*
 * Inflates the vehicle-control setting row. When XML attributes are given, it fills the row's icon
 * and name from the HomeItemView styleable.
 */
package com.quariria.nokey.ui.v2.control.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ItemVehicleControlSettingBinding
import com.dkey.patonkey.R
import com.quariria.nokey.R.styleable

@SuppressLint("ViewConstructor")
class HomeSettingItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ItemVehicleControlSettingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, styleable.HomeItemView, 0, 0)
            // Values are read by index: 0 is the icon and 2 is the name, and index 1 is not read.
            // If an attribute is missing, the trunk-off drawable and R.string.empty are used.
            val iconId = arr.getResourceId(0, R.drawable.v2_command_trunk_icon_off)
            val nameId = arr.getResourceId(2, R.string.empty)
            binding.iconImage.setImageResource(iconId)
            binding.nameText.setText(resources.getText(nameId))
            // recycle() hands the TypedArray back, so it must come after the last read.
            arr.recycle()
        }
    }
}
