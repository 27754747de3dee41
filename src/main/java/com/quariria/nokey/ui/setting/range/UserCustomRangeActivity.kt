/*
 * Lets the user tune two range values, one for smart unlock and one for smart lock, for the
 * connected device. Each value can move within seven steps either side of its default. The screen
 * loads its data through the view model only while Bluetooth is connected. The view model reports
 * back through handleEvent: the first load sets up the seek bars and the text panel, and a refresh
 * redraws only the panel. Dragging a bar saves the new value to the view model and pushes the
 * other bar so that lock stays at least MIN_GAP above unlock.
 */
package com.quariria.nokey.ui.setting.range

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import app.databinding.UserCustomRangeActivityBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.toIntString
import com.quariria.nokey.utils.isBleConnected

class UserCustomRangeActivity : AppActivity<UserCustomRangeViewModel, UserCustomRangeActivityBinding>() {
    /**
     * Set only by user drags and cleared by save or reset, so back press asks for confirmation
     * only while edits are unsaved.
     */
    private var uncommitted = false

    private val onProgressChangedListener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            seekBar?.apply {
                // Progress set from code, as in the check methods, reports fromUser false and is
                // ignored here, so adjusting the other bar causes no loop.
                if (fromUser) {
                    uncommitted = true
                    when (seekBar.id) {
                        R.id.smart_unlock_seek_bar -> {
                            onSmartUnlockValueSet(progress)
                        }

                        R.id.smart_lock_seek_bar -> {
                            onSmartLockValueSet(progress)
                        }
                    }
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }

    override fun layoutId() = R.layout.activity_user_setting_custom_range

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            MSG_ERROR_LOAD_CUSTOM_RANGE -> {
                showMultiDialog("", msg.msg, R.string.retry, {
                    viewModel?.loadRangeData()
                }, R.string.exit, {
                    finish()
                })
            }

            MSG_RANGE_DATA_INIT_FINISH -> {
                // Only the first load rebases the seek bars; a later refresh leaves the bars where
                // the user put them.
                initSeekBarValue()
                initRangeDataPanel()
            }

            MSG_RANGE_DATA_REFRESH_FINISH -> {
                initRangeDataPanel()
            }
        }
    }

    override fun initData() {
        if (readSn().isBleConnected()) {
            viewModel?.loadRangeData()
        } else {
            showSingleDialog("", getString(R.string.cant_continue_with_no_connect), R.string.i_know, {
                finish()
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        mBinding?.minSeekBar?.setOnSeekBarChangeListener(onProgressChangedListener)
        mBinding?.maxSeekBar?.setOnSeekBarChangeListener(onProgressChangedListener)
    }

    /**
     * With unsaved edits, shows a confirmation dialog whose only action closes the screen.
     */
    override fun onBackPress(view: View?) {
        if (uncommitted) {
            showSingleDialog("", "确定要放弃当前自定义设置吗？", R.string.sure, {
                finish()
            })
        } else {
            super.onBackPress(view)
        }
    }

    override fun onNextPress(view: View?) {
        // Clears the flag before saving with reset false, so a later back press leaves without
        // asking.
        super.onNextPress(view)
        uncommitted = false
        viewModel?.setCustomRangeData(readSn(), false)
    }

    fun onRefreshPanel(view: View?) {
        if (readSn().isBleConnected()) {
            viewModel?.loadRangeData(false)
        } else {
            showSingleDialog("", getString(R.string.cant_continue_with_no_connect), R.string.i_know, {
                finish()
            })
        }
    }

    fun onResetDefault(view: View?) {
        uncommitted = false
        viewModel?.setCustomRangeData(readSn(), true)
    }

    /**
     * Joins each byte as an int, with two spaces before each, so three bytes give "  1  2  3".
     */
    private fun bytesToShow(bytes: ByteArray): String {
        var content = ""
        bytes.forEach {
            content += "  " + it.toIntString()
        }
        return content
    }

    /**
     * A missing array is shown as five bytes of zero.
     */
    private fun initRangeDataPanel() {
        mBinding?.maxLabel?.text =
            getString(R.string.range_data_vehicle, bytesToShow(viewModel?.vehicleRangeData ?: ByteArray(5)))
        mBinding?.minLabel?.text =
            getString(R.string.range_data_default, bytesToShow(viewModel?.defaultRangeData ?: ByteArray(5)))
        mBinding?.hintText?.text =
            getString(R.string.range_data_config, bytesToShow(viewModel?.customRangeData ?: ByteArray(5)))
    }

    /**
     * Byte 3 holds the unlock value and byte 4 the lock value. Bytes are signed, so each read
     * value falls in -128..127.
     */
    private fun initSeekBarValue() {
        var defaultRangeData = viewModel?.defaultRangeData
        var customRangeData = viewModel?.customRangeData

        if (defaultRangeData == null) {
            defaultRangeData = ByteArray(5)
        }
        if (customRangeData == null) {
            customRangeData = ByteArray(5)
        }

        if (defaultRangeData.isNotEmpty() && customRangeData.isNotEmpty()) {
            val smartUnlockDefault = Integer.valueOf(defaultRangeData[3].toInt())
            val smartLockDefault = Integer.valueOf(defaultRangeData[4].toInt())
            val smartUnlockExisted = Integer.valueOf(customRangeData[3].toInt())
            val smartLockExisted = Integer.valueOf(customRangeData[4].toInt())

            // Bars span 0..2*MIN_GAP around the default. For example, unlock default 60 and saved
            // 63 give unlockMin 53 and max 14, so progress is 10.
            val unlockMax = smartUnlockDefault + MIN_GAP
            val unlockMin = smartUnlockDefault - MIN_GAP
            viewModel?.unlockMax = unlockMax
            viewModel?.unlockMin = unlockMin
            val unlockMaxSeek = mBinding?.maxSeekBar
            unlockMaxSeek?.max = MIN_GAP * 2
            unlockMaxSeek?.progress = smartUnlockExisted - unlockMin

            val lockMax = smartLockDefault + MIN_GAP
            val lockMin = smartLockDefault - MIN_GAP
            viewModel?.lockMax = lockMax
            viewModel?.lockMin = lockMin
            val lockMinSeek = mBinding?.minSeekBar
            lockMinSeek?.max = MIN_GAP * 2
            lockMinSeek?.progress = smartLockExisted - lockMin
        }
    }

    /**
     * The value is unlockMin plus progress, so progress 10 with unlockMin 53 gives 63. The lock
     * bar may then be raised to match.
     */
    private fun onSmartUnlockValueSet(progress: Int) {
        val final = (viewModel?.unlockMin ?: 0) + progress
        viewModel?.updateSmartUnlockValue(final)
        checkSmartLockValue(final)
    }

    /**
     * The value is lockMin plus progress. The unlock bar may then be lowered to keep the gap.
     */
    private fun onSmartLockValueSet(progress: Int) {
        val lockMin = viewModel?.lockMin ?: 0
        val final = lockMin + progress
        viewModel?.updateSmartLockValue(final)
        //check smart unlock value
        checkSmartUnlockValue(final)
    }

    /**
     * Caps unlock at lock minus MIN_GAP. With unlockMin 53 and lock 65, the cap is 58, so a
     * progress above 5 drops to 5 and unlock becomes 58.
     */
    private fun checkSmartUnlockValue(smartLockValue: Int) {
        val maxSeekBar = mBinding?.maxSeekBar ?: return
        val unlockMin = viewModel?.unlockMin ?: 0
        val unlockMax = smartLockValue - MIN_GAP
        val currentValue = unlockMax - unlockMin
        if (maxSeekBar.progress > currentValue) {
            maxSeekBar.progress = currentValue
            viewModel?.updateSmartUnlockValue(unlockMax)
        }
    }

    /**
     * Raises lock to at least unlock plus MIN_GAP. With lockMin 50 and unlock 50, lock must be 57,
     * so progress below 7 rises to 7.
     */
    private fun checkSmartLockValue(smartUnlockValue: Int) {
        //check smart lock value
        val minSeekBar = mBinding?.minSeekBar ?: return
        val lockMin = viewModel?.lockMin ?: 0
        val minLockValue = smartUnlockValue + MIN_GAP
        val currentLockedValue = minLockValue - lockMin
        if (currentLockedValue > minSeekBar.progress) {
            minSeekBar.progress = currentLockedValue
            viewModel?.updateSmartLockValue(minLockValue)
        }
    }

    companion object {
        /**
         * The half-width of each bar's range around its default, and the least gap kept between
         * lock and unlock.
         */
        const val MIN_GAP = 7
        /**
         * Message codes that the view model sends back to handleEvent.
         */
        const val MSG_ERROR_LOAD_CUSTOM_RANGE = 1
        const val MSG_RANGE_DATA_INIT_FINISH = 2
        const val MSG_RANGE_DATA_REFRESH_FINISH = 3
    }
}
