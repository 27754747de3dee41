/*
 * Adds a text watermark over an activity's content area that shows the full app version name and
 * the server type. The first draw call builds a WaterMarkConfig, installs it with
 * WaterMarkProvider and sets the init flag, so later calls reuse that configuration. Each call
 * then gets a view from the provider, sets its text and attaches it to the content frame.
 */
package com.quariria.nokey.utils

import android.graphics.Color
import android.graphics.Paint
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.SizeUtils

import com.quariria.nokey.common.Constant

import com.watermark.support.ui.view.manager.WaterMarkConfig
import com.watermark.support.ui.view.manager.WaterMarkProvider

import me.aurelion.x.ui.view.watermark.WaterMarkView

object WaterMarkUtil {

    /**
     * Becomes true only after the provider has received its config, and draw checks it so the
     * config is built once.
     */
    var init = false

    private fun initWaterMarkView() {
        val config = WaterMarkConfig.create()
                .setDegrees(-45)
                .setTextSize(SizeUtils.dp2px(15f))
                .setTextColor(Color.parseColor("#151890ff"))
                .setTextBold(false)
                .setDx(SizeUtils.dp2px(60f))
                .setDy(SizeUtils.dp2px(120f))
                .setAlign(Paint.Align.CENTER)
                .build()
        WaterMarkProvider.setConfig(config)
        init = true
    }


    fun draw(host: AppCompatActivity): WaterMarkView {
        if (!init) {
            initWaterMarkView()
        }
        val waterMarkView = WaterMarkProvider.getView(host)
        waterMarkView?.apply {
            setText(AppUtilsExtend.getFullAppVersionName(), Constant.URL.getAppServerType())
        }
        // android.R.id.content is the frame that holds the layout set by setContentView, so the
        // watermark is added on top of it, and each call to draw adds one more view.
        val decorView = host.findViewById<ViewGroup>(android.R.id.content)
        decorView.addView(waterMarkView)
        return waterMarkView
    }
}
