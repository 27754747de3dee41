/*
 * Shows one of three guide pages, chosen by an integer extra. The companion starts the activity
 * with that extra, initView stores it in the view model's pageTypeData, and initData derives the
 * title, header hint, top image and item list from it through the extension helpers. Values 2 and
 * 3 select hardware and software, and any other value selects safety.
 */
package com.quariria.nokey.ui.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.GuideFunctionBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.ui.guide.model.GuideFunctionViewModel

class GuideFunctionActivity : AppActivity<GuideFunctionViewModel, GuideFunctionBinding>() {

    companion object {

        /**
         * The "page_type" key must match the one read in initView.
         */
        fun toGuideFunctionActivity(context: Context, pageType: Int) {
            val intent = Intent(context, GuideFunctionActivity::class.java)
            intent.putExtra("page_type", pageType)
            context.startActivity(intent)
        }

    }


    override fun initData() {

        // Page types: 2 = hardware, 3 = software, anything else = safety
        viewModel?.titleTextData?.value = getTitleString(viewModel?.pageTypeData?.value ?: 1)
        viewModel?.headTextData?.value = getHeadHintString(viewModel?.pageTypeData?.value ?: 1)
        mBinding?.titleView?.setTitle(getTitleString(viewModel?.pageTypeData?.value ?: 1))
        viewModel?.pageTypeData?.observe(this) { type ->
            viewModel?.topImageData?.value = when (type) {
                2 -> R.drawable.guide_function_hardware_top_image

                3 -> R.drawable.guide_function_software_top_image

                else -> R.drawable.guide_function_safety_top
            }
        }
        // Both observers run on each pageTypeData change. This one appends with addAll, so a
        // second emission adds items to the existing list rather than replacing it.
        viewModel?.pageTypeData?.observe(this) { type ->
            viewModel?.items?.addAll(
                when (type) {
                    2 -> getHardwareData()

                    3 -> getSoftwareData()

                    else -> getSafetyData()
                }
            )
        }


    }


    override fun layoutId(): Int {
        return R.layout.activity_guide_function
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.lifecycleOwner = this
        mBinding?.viewModel = viewModel
        // A missing extra yields 1, which every when below sends to the safety branch.
        viewModel?.pageTypeData?.value = intent?.getIntExtra("page_type", 1)
    }


}
