/*
 * A compound command button that inflates its own icon, label and loading-indicator layout, seeds
 * the icon and title from XML attributes, and then redraws itself from a UIPartStateBean.
 * syncWithPartState is the entry point: it stores the bean, applies its visibility and, unless the
 * view is hidden, takes either the enabled path (restore alpha, then choose the sending or ready
 * look) or the disabled path. The private helpers all read the shared partState field, so the bean
 * must be assigned before they run.
 */
package com.quariria.nokey.ui.v2.control.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.SmallCommandViewBinding
import com.dkey.patonkey.R
import com.quariria.nokey.R.styleable
import com.quariria.nokey.architecture.utils.alphaEx
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.utils.destroy

@SuppressLint("ViewConstructor")
class SmallCommandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseCommandView(context, attrs) {
    private var binding :SmallCommandViewBinding? = null

    private var progressAnimator:ObjectAnimator? = null
    private var iconAnimSet :AnimatorSet? = null
    override fun destroy() {
    }
    init {

        val layoutInflater = LayoutInflater.from(context)
        binding = SmallCommandViewBinding.inflate(layoutInflater, this, true)

        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, styleable.SmallCommandView, 0, 0).apply {

                // attribute 0: icon drawable, attribute 2: title text
                val iconRes = getResourceId(0, R.drawable.v2_command_trunk_icon_off)
                val text = this@SmallCommandView.resources.getText(getResourceId(2, R.string.empty))

              binding?.iconImage?.setImageResource( iconRes)
                binding?.labelText?.text = text

                // The TypedArray has to be recycled once both values are read, so it goes back to
                // the pool.
                recycle()
            }

        }


    }
    /**
     * Holds a default bean so the helpers have a state to read before the first sync.
     */
    private var partState = UIPartStateBean()

    /**
     * Swaps the progress indicator back out for the icon before the animators are released.
     */
    private fun clearAnim() {
        showProgress(false)
        iconAnimSet?.destroy()
        progressAnimator?.destroy()
    }
    /**
     * A disabled part always shows partOffIcon, whatever its commandIcon is.
     */
    private fun disableState() {
        clearAnim()
        isEnabled = false
        binding?.labelText?.alphaEx(false)
        binding?.iconImage?.alphaEx(false)
        binding?.iconImage?.setImageResource(partState.partOffIcon)
        binding?.iconImage?.alphaEx(false)
    }
    /**
     * Uses indeterminate mode, so no progress value is tracked while a command is sending.
     */
    private fun playProgressAnim( ) {
        val view = binding?.loadingProgress ?: return
        view.visible()
        view.isIndeterminate = true
    }
    private fun prepareAnim() {
        isEnabled = false
    }
    private fun setReadyState() {
        isEnabled = true
        binding?.iconImage?.setImageResource(partState.commandIcon)
        binding?.loadingProgress?.isIndeterminate = false
        binding?.loadingProgress?.gone()
        binding?.labelText?.setTextColor(
            if (partState.isOffState || partState.isSingleState) {
                ContextCompat.getColor(context, R.color.home_command_text)
            } else {
                ContextCompat.getColor(context, R.color.home_btn)
            })
    }
    private fun showProgress(isShow: Boolean) {
        if (isShow) {
            binding?.loadingProgress?.visible()
            binding?.iconImage?.gone()
        } else {
            binding?.loadingProgress?.gone()
            binding?.iconImage?.visible()
        }

    }
    private fun startAnim() {
        showProgress(true)
        playProgressAnim()

    }

    /**
     * There are three cases. Sending disables the view and shows progress; neither sending nor
     * running resets it to ready; running but not sending leaves the current look unchanged.
     */
    private fun updateAnimState() {

        if (partState.isSending) {
            prepareAnim()
            startAnim()
        } else if (!partState.isRunning) {
            clearAnim()
            setReadyState()
        }
    }
    private fun updateEnableState() {

        isEnabled = true
        binding?.iconImage?.alphaEx(true)
        binding?.labelText?.alphaEx(true)
        binding?.loadingProgress?.alphaEx(true)
    }
    fun syncWithPartState(partState: UIPartStateBean) {
        this.partState = partState
        visibility = partState.visible
        // A hidden view returns here, so the title and enable state keep their old values until
        // the view is shown again.
        if (visibility == View.GONE) {
            return
        }
        binding?.labelText?.text = partState.commandTitle
        if (this.partState.enable) {
            updateEnableState()
            updateAnimState()
        } else {
            disableState()
        }
    }
}
