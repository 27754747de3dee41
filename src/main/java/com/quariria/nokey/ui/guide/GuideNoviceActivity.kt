/*
 * Shows a guide mask screen whose step LiveData drives the window look: step 0 gives a transparent
 * window and any other step gives a dark, dimmed one. initView binds the layout, registers the
 * viewModel's vehicle listener and starts at step 0. initData moves the buttons to positions
 * passed in the intent, then attaches click handlers. Four of the six tappable views close the
 * screen. The step button advances to step 1 and tvSkip to step 2. Any handled message also closes
 * it, and onDestroy unregisters the listener.
 */
package com.quariria.nokey.ui.guide

import android.os.Bundle
import app.databinding.GuideNoviceActivityBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.guide.model.GuidNoviceViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * <p>desc:数字车钥匙-新手模式蒙版教程页
 */
class GuideNoviceActivity : AppActivity<GuidNoviceViewModel, GuideNoviceActivityBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_guide_novice_home
    }

    private fun initListener() {
        mBinding?.bottomInclude?.descriptionText?.setOnClickListener { skip() }
        mBinding?.bottomInclude?.stepText?.setOnClickListener {
            // Posts a fixed text on the guide-click bus channel, then step 1 turns the window dark
            // through the observer set up in initView.
            LiveEventBus.get("event_guide_click_lock", String::class.java).post("开关锁试试")
            viewModel?.stepData?.value = 1
        }
        mBinding?.topInclude?.tvNext?.setOnClickListener { skip() }
        mBinding?.topInclude?.tvSkip?.setOnClickListener { viewModel?.stepData?.value = 2 }
        mBinding?.middleInclude?.descText?.setOnClickListener { skip() }
        mBinding?.middleInclude?.titleText?.setOnClickListener { skip() }
    }

    private fun skip(){
        finish()
        // Zero animation resources close the activity with no exit transition.
        overridePendingTransition(0, 0)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Every message reaching this activity closes it once the base handling has run.
        skip()
    }

    override fun initData() {
        setCenterBtnLocation()
        setSkipBtnLocation()
        initListener()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)
        // For example, step 0 calls setTransparentBackground, while 1 or 2 from the click handlers
        // calls setBlackBackground.
        viewModel?.stepData?.observe(this) {
            if (it == 0) {
                this.setTransparentBackground()
            }else{
                this.setBlackBackground()
            }
        }
        // The observer is attached first, so this initial value is delivered to it and the screen
        // starts transparent.
        viewModel?.stepData?.value = 0
    }


    override fun onDestroy() {
        // Removes the same listener added in initView, so the event source stops calling into this
        // viewModel after the screen is gone.
        VehicleEventSource.removeEventObserver(viewModel?.vehicleEventListener)
        super.onDestroy()
    }
}
