/*
 * Inflates the vehicle title-bar layout into this LinearLayout when it is built. Callers attach
 * listeners to the scan and switch image views. They set the vehicle name and the remark indicator
 * through the setters.
 */
package com.quariria.nokey.ui.v2.control

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding.LayoutVehicleTopTitleBinding

@SuppressLint("ViewConstructor")
class VehicleTopTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = LayoutVehicleTopTitleBinding.inflate(LayoutInflater.from(context), this, true)

    val scanBtn: ImageView
        get() = binding.ivTitleScan
    val switchBtn: ImageView
        get() = binding.ivTitleSwitch

    fun setVehicleName(vehicleName: String?) {
        binding.vehicleNameView.text = vehicleName ?: ""
    }

    fun showRemarkPoint(show: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space, so hiding it does not shift the
        // neighbouring views.
        binding.remarkIcon.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
