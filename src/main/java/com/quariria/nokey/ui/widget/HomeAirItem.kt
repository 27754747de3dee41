/*
 * A home-screen tile that shows an air conditioner's on/off look, a title line and a spinner that
 * swaps with a static icon while a change is pending. setAirCondition is the entry point: it
 * rewrites the title, then either resets to the closed look on null or, unless the new value is
 * still switching, applies the final open or closed look, and stores a clone. starAnim starts the
 * transition animation chosen from the stored value, and closeAnim later replaces it with the
 * settled look. Callers attach click handlers for the whole card and the round switch separately.
 */
package com.quariria.nokey.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.FragmentVehicleControlAirBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.dkey.patonkey.R
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.invisible
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.network.entity.HomeDisplayInfoBean
import com.quariria.nokey.ui.control.BrandConfig
import com.quariria.nokey.ui.control.ac.AirConditioner

@SuppressLint("ViewConstructor")
class HomeAirItem @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {
    /**
     * setAirCondition stores a clone here, or null; starAnim, isOpenChangeSate and the default
     * argument of closeAnim all read it.
     */
    var airConditioner: AirConditioner? = null

    var homeDisplayInfo: HomeDisplayInfoBean? = null

    /**
     * 30dp converted to pixels once, used as the square bounds of all four drawables below.
     */
    val size = SizeUtils.dp2px(30f)

    private var binding: FragmentVehicleControlAirBinding? = null
    /**
     * Holds the constructor context; only setTempText uses it, to look up the on/off strings.
     */
    private var fragment: Context? = null

    init {
        // Attaching to this LinearLayout makes the inflated layout its only child view.
        binding = FragmentVehicleControlAirBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        fragment = context
    }

    /**
     * Transition look from off: light card, spinner shown in place of the icon, and the second
     * progress bar runs the closed animation.
     */
    private fun airIsCloseAnim() {
        showLoading(true)
        binding?.rlContent?.setBackgroundResource(R.drawable.rect_solid_ffffff_0000_r20)
        binding?.flContainer?.setBackgroundResource(R.drawable.oval_solid_08000000_w36_h36)
        binding?.tvTitle?.setTextColor(
            ContextCompat.getColor(context, R.color.title_color_85)
        )
        binding?.progressBarSecond?.isIndeterminate = true
        binding?.progressBarSecond?.indeterminateDrawable = closeAnim
    }

    private fun airIsCloseState() {
        showLoading(false)
        binding?.rlContent?.setBackgroundResource(R.drawable.rect_solid_ffffff_0000_r20)
        binding?.flContainer?.setBackgroundResource(R.drawable.oval_solid_08000000_w36_h36)
        binding?.ivIcon?.setImageResource(R.drawable.air_control_icon)
        binding?.tvTitle?.setTextColor(
            ContextCompat.getColor(context, R.color.title_color_50)
        )
    }

    private fun airIsOpenAnim() {
        showLoading(true)
        binding?.rlContent?.setBackgroundResource(R.drawable.rect_solid_5588ff_0000_r20)
        binding?.flContainer?.setBackgroundResource(R.drawable.oval_solid_19ffffff_w36_h36)
        binding?.tvTitle?.setTextColor(
            ContextCompat.getColor(context, R.color.white)
        )
        binding?.progressBarSecond?.isIndeterminate = true
        binding?.progressBarSecond?.indeterminateDrawable = openAnim
    }

    /**
     * Unlike the closed state, the settled open look leaves the second progress bar indeterminate
     * with the opening animation.
     */
    private fun airIsOpenState() {
        showLoading(false)
        binding?.rlContent?.setBackgroundResource(R.drawable.rect_solid_5588ff_0000_r20)
        binding?.flContainer?.setBackgroundResource(R.drawable.oval_solid_19ffffff_w36_h36)
        binding?.ivIcon?.setImageResource(R.drawable.air_control_icon_selected)
        binding?.tvTitle?.setTextColor(
            ContextCompat.getColor(context, R.color.white)
        )
        binding?.progressBarSecond?.isIndeterminate = true
        binding?.progressBarSecond?.indeterminateDrawable = openAnim
    }

    /**
     * Each read loads the drawable again and sizes it to size by size pixels; closeImage, openAnim
     * and openImage work the same way.
     */
    private val closeAnim: Drawable?
        get() {
            val airContent = ContextCompat.getDrawable(context, R.drawable.anim_air_closed)
            airContent?.setBounds(0, 0, size, size)
            return airContent
        }

    private val closeImage: Drawable?
        get() {
            val airContent = ContextCompat.getDrawable(context, R.drawable.icon_home_air_off)
            airContent?.setBounds(0, 0, size, size)
            return airContent
        }

    /**
     * Placeholder temperature text, "- -" formatted into the inside-temperature string, used when
     * no display info is available.
     */
    private val homeTempNoDataStr: String
        get() =
            String.format(StringUtils.getString(R.string.temp_inside), "- -")

    private val openAnim: Drawable?
        get() {
            val airContent = ContextCompat.getDrawable(context, R.drawable.anim_air_opened)
            airContent?.setBounds(0, 0, size, size)
            return airContent
        }

    private val openImage: Drawable?
        get() {
            val airContent = ContextCompat.getDrawable(context, R.drawable.icon_home_air_on)
            airContent?.setBounds(0, 0, size, size)
            return airContent
        }

    /**
     * For CC-brand builds the title shows open or closed text from switch, and a null air
     * conditioner counts as closed; other brands show the temperature from display info or the
     * placeholder.
     */
    private fun setTempText(
        airConditioner: AirConditioner?,
        homeDisplayInfo: HomeDisplayInfoBean?
    ) {
        this.homeDisplayInfo = homeDisplayInfo
        binding?.tvTitle?.apply {
            text = if (BrandConfig.isCCBrand()) {
                if (airConditioner?.switch == true) {
                    fragment?.getString(R.string.air_already_open)
                } else {
                    fragment?.getString(R.string.air_already_close)
                }
            } else {
                homeDisplayInfo?.getHomeTempStr() ?: homeTempNoDataStr
            }
        }
    }

    /**
     * Spinner and icon swap places; the spinner becomes invisible rather than gone, so it keeps
     * its space in the layout.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding?.progressBar?.visible()
            binding?.ivIcon?.gone()
        } else {
            binding?.progressBar?.invisible()
            binding?.ivIcon?.visible()
        }
    }

    /**
     * Ends any transition: an air conditioner that is on gets the open state; null or off stops
     * the indeterminate mode, sets the static off image and applies the closed state.
     */
    fun closeAnim(airConditioner: AirConditioner? = this.airConditioner) {
        showLoading(false)
        if (airConditioner != null && airConditioner.switch) {
            airIsOpenState()
        } else {
            binding?.progressBarSecond?.isIndeterminate = false
            binding?.progressBarSecond?.indeterminateDrawable = closeImage
            airIsCloseState()
        }
    }

    /**
     * True only when a value is stored and its switching flag is set.
     */
    fun isOpenChangeSate(): Boolean {
        val airCon = airConditioner
        return airCon != null && airCon.switching
    }

    /**
     * Clears the stored value and shows the closed look with the fallback title text.
     */
    fun resetAirCondition() {
        setAirCondition(null, null)
    }

    /**
     * The title is always rewritten first, even when the same-state check below returns early.
     */
    fun setAirCondition(
        airConditioner: AirConditioner?,
        homeDisplayInfo: HomeDisplayInfoBean?
    ) {
        setTempText(airConditioner, homeDisplayInfo)
        if (airConditioner == null) {
            this.airConditioner = null
            closeAnim(null)
        } else {
            // Set before the same-state check, so the switch becomes clickable again even when
            // nothing else changes.
            binding?.flContainer?.isClickable = true
            if (airConditioner.isSameState(this.airConditioner)) {
                return
            }
            // While switching, the running animation from starAnim is left in place; the new value
            // is still stored.
            if (!airConditioner.switching) {
                closeAnim(airConditioner)
            }
            this.airConditioner = airConditioner.clone()
        }
    }

    fun setItemListener(listener: OnClickListener) {
        binding?.rlContent?.setOnClickListener(listener)
    }

    fun setSwitchListener(listener: OnClickListener) {
        binding?.flContainer?.setOnClickListener(listener)
    }

    /**
     * With no stored value or switch off, shows the closing animation on the light card; otherwise
     * the opening animation on the open-style card.
     */
    fun starAnim() {
        val airCon = airConditioner
        if (airCon == null || !airCon.switch) {
            airIsCloseAnim()
        } else {
            airIsOpenAnim()
        }
    }
}
