/*
 * Draws a large round command button whose look follows the UIPartStateBean passed to
 * syncWithPartState. That call sets the visibility, then shows either the disabled layout or the
 * enabled layout followed by the waiting animation. While the part is sending, clicks are blocked,
 * the icon shrinks once and two rings pulse over and over. Once the part is neither sending nor
 * running, the animations stop and clicks come back. Both animator sets are kept in fields so that
 * each restart or disable can stop the previous ones first. Taps on either state background reach
 * a single callback.
 */
package com.quariria.nokey.ui.v2.control.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import app.databinding.BigCommandViewBinding
import com.quariria.nokey.architecture.utils.alphaEx
import com.quariria.nokey.architecture.utils.invisible
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.utils.destroy

@SuppressLint("ViewConstructor")
class BigCommandView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseCommandView(context, attrs) {
    // Widget 绑定
    private val binding = BigCommandViewBinding.inflate(LayoutInflater.from(context), this, true)

    // 车辆部件的状态
    private var partState = UIPartStateBean()

    // 播放动画的次数
    private val animRepeatCount = 99
    // 内圈动画
    private var frameAnimSet: AnimatorSet? = null
    // 按键动画
    private var iconAnimSet: AnimatorSet? = null

    /**
     * Sets that have not been created yet are null and are skipped. The fields still point to the
     * old sets afterwards.
     */
    private fun clearAnim() {
        frameAnimSet?.destroy()
        iconAnimSet?.destroy()
    }

    // 准备
    private fun onReady() {
        setEnableClick(true)
        binding.frameOutCircle.invisible()
    }

    // 准备与播放内圈动画
    private fun playFrameAnim() {
        binding.frameOutCircle.visible()
        // Each ring scales from 1.0 to 1.1 and back. Because this path is symmetric, REVERSE looks
        // the same as restarting.
        val animOuterScaleX = ObjectAnimator.ofFloat(binding.frameOutCircle, "scaleX", 1.0f, 1.1f, 1.0f)
        val animOuterScaleY = ObjectAnimator.ofFloat(binding.frameOutCircle, "scaleY", 1.0f, 1.1f, 1.0f)
        // repeatCount 99 gives 100 passes in all. The set's 500 ms duration is applied to every
        // child, so the pulse runs for about 100 × 500 ms = 50 s unless it is cleared.
        animOuterScaleX.repeatCount = animRepeatCount
        animOuterScaleX.repeatMode = ValueAnimator.REVERSE
        animOuterScaleY.repeatCount = animRepeatCount
        animOuterScaleY.repeatMode = ValueAnimator.REVERSE
        val animInnerScaleX = ObjectAnimator.ofFloat(binding.frameMiddleCircle, "scaleX", 1.0f, 1.1f, 1.0f)
        val animInnerScaleY = ObjectAnimator.ofFloat(binding.frameMiddleCircle, "scaleY", 1.0f, 1.1f, 1.0f)
        animInnerScaleX.repeatCount = animRepeatCount
        animInnerScaleX.repeatMode = ValueAnimator.REVERSE
        animInnerScaleY.repeatCount = animRepeatCount
        animInnerScaleY.repeatMode = ValueAnimator.REVERSE
        frameAnimSet = AnimatorSet().apply {
            duration = 500
            interpolator = LinearInterpolator()
            playTogether(animOuterScaleX, animOuterScaleY, animInnerScaleX, animInnerScaleY)
            start()
        }
    }

    private fun playIconAnim() {
        // This is a single 300 ms press pulse that shrinks the icon to 0.8 and back, with no
        // repeat.
        val animScaleX = ObjectAnimator.ofFloat(binding.lockIcon, "scaleX", 1.0f, 0.8f, 1.0f)
        val animScaleY = ObjectAnimator.ofFloat(binding.lockIcon, "scaleY", 1.0f, 0.8f, 1.0f)

        iconAnimSet = AnimatorSet().apply {
            duration = 300
            interpolator = LinearInterpolator()
            playTogether(animScaleX, animScaleY)
            start()
        }
    }

    // 准备动画，并且禁用Click功能
    private fun prepareAnim() {
        // The outer ring is shown again here because updateEnableState hides it just before this,
        // on the sync path.
        setEnableClick(false)
        binding.frameOutCircle.visible()
    }

    // 禁用与还原按键事件
    private fun setEnableClick(enable: Boolean) {
        // The click listeners are on these two backgrounds, so disabling them stops taps from
        // reaching the callback while the part is sending.
        binding.frameOffStateBg.isEnabled = enable
        binding.frameOnStateBg.isEnabled = enable
    }

    // 播放等待动画
    private fun startAnim() {
        // Each call creates new sets and overwrites the fields; the previous sets are cleared
        // first.
        clearAnim()
        playIconAnim()
        playFrameAnim()
    }

    // 按键等待与停止动画
    private fun updateAnimState() {
        // 如果车辆在发送状态
        if (partState.isSending) {
            prepareAnim()
            startAnim()
        }
        // 否则如果车辆不在运行状态
        else if (!partState.isRunning) {
            // A part that is running but not sending matches neither branch, so its current
            // animation and click state stay as they are.
            clearAnim()
            onReady()
        }
    }

    // 更新车辆不可用的状态
    private fun updateDisableState() {
        // 动画
        clearAnim()
        // 按键事件
        setEnableClick(false)
        // 动画
        binding.frameOutCircle.invisible()
        binding.frameMiddleCircle.invisible()
        // 按键
        binding.frameOffStateBg.invisible()
        binding.frameOnStateBg.invisible()
        // Only the disable ring stays shown, together with the part's off icon.
        binding.frameDisableCircle.visible()
        // 图标
        binding.lockIcon.setImageResource(partState.partOffIcon)
        binding.lockIcon.alphaEx(false)
    }

    // 更新车辆可用的状态
    private fun updateEnableState() {
        setEnableClick(true)
        // 图标
        binding.lockIcon.alphaEx(true)
        binding.frameOutCircle.invisible()
        binding.frameMiddleCircle.visible()
        // 按键
        binding.frameDisableCircle.invisible()
        // commandIcon replaces the partOffIcon that the disabled layout set.
        binding.lockIcon.setImageResource(partState.commandIcon)
        // 命令的状态
        if (partState.isOnState) {
            binding.frameOffStateBg.invisible()
            binding.frameOnStateBg.visible()
        } else {
            binding.frameOffStateBg.visible()
            binding.frameOnStateBg.invisible()
        }
    }

    // 设置命令按键栏的ClickListener
    fun setClickCallback(callback: (view: BigCommandView) -> Unit) {
        // The callback receives this view, so one handler can serve several buttons.
        binding.frameOffStateBg.setOnClickListener { callback.invoke(this) }
        binding.frameOnStateBg.setOnClickListener { callback.invoke(this) }
    }

    // 同步车辆部件的状态
    fun syncWithPartState(partState: UIPartStateBean) {
        // 储存车辆部件的状态
        this.partState = partState
        // 设置车辆部件是否可见
        this.visibility = partState.visible
        // 如果部件不可见，退出处理
        if (visibility == View.GONE) return
        // 更新车辆部件的可用状态
        if (this.partState.enable) {
            // The order matters. If the calls were swapped, updateEnableState would hide the outer
            // ring that the sending animation just showed, and it would re-enable clicks that
            // prepareAnim had just disabled.
            updateEnableState()
            updateAnimState()
        } else {
            updateDisableState()
        }
    }

    override fun destroy() {

    }
}
