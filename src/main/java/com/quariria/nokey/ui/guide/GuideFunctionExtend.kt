/*
 * Builds the texts and item lists for the three guide pages from Android resources. The string
 * helpers map a page type to a resource string: 2 gives hardware, 3 gives software and any other
 * value gives safety. The three list builders share one pattern. Each pairs an image TypedArray
 * with name and notice string arrays by index, turns each position into a GuideFunctionPageBean
 * and then recycles the TypedArray.
 */
package com.quariria.nokey.ui.guide

import com.dkey.patonkey.R
import com.quariria.nokey.network.entity.GuideFunctionPageBean

fun GuideFunctionActivity.getTitleString(type: Int): String {
    when (type) {
        2 -> return resources.getString(R.string.guide_function_title_hardware)

        3 -> return resources.getString(R.string.guide_function_title_software)

        else -> return resources.getString(R.string.guide_function_title_safety)
    }
}


fun GuideFunctionActivity.getHeadHintString(type: Int): String {
    when (type) {
        2 -> return resources.getString(R.string.guide_function_head_hint_hardware)

        3 -> return resources.getString(R.string.guide_function_head_hint_software)

        else -> return resources.getString(R.string.guide_function_head_hint_safety)
    }
}


/**
 * The titles array sets the item count. Item 0 gets image 0, title 0 and notice 0. If the notice
 * array is shorter than titles, the lookup throws, and a missing image entry gives -1.
 */
fun GuideFunctionActivity.getSafetyData(): List<GuideFunctionPageBean> {

    val items: MutableList<GuideFunctionPageBean> = ArrayList()

    resources.obtainTypedArray(R.array.guide_function_safety_image).apply {

        // The label picks the activity's resources, because inside apply an unqualified resources
        // would resolve to the TypedArray's own getter.
        val titles = this@getSafetyData.resources.getStringArray(R.array.guide_function_safety_name)

        val notice = this@getSafetyData.resources.getStringArray(R.array.guide_function_safety_notice)

        for ((index, value) in titles.withIndex()) {

            items.add(
                GuideFunctionPageBean(
                    image = getResourceId(index, -1),
                    title = value,
                    notice = notice[index])
            )
        }

    }.recycle()
    return items
}


/**
 * Same pattern as getSafetyData, applied to the hardware arrays.
 */
fun GuideFunctionActivity.getHardwareData(): List<GuideFunctionPageBean> {

    val items: MutableList<GuideFunctionPageBean> = ArrayList()

    resources.obtainTypedArray(R.array.guide_function_hardware_image).apply {

        val titles = this@getHardwareData.resources.getStringArray(R.array.guide_function_hardware_name)

        val notice = this@getHardwareData.resources.getStringArray(R.array.guide_function_hardware_notice)

        for ((index, value) in titles.withIndex()) {

            items.add(
                GuideFunctionPageBean(
                    image = getResourceId(index, -1),
                    title = value,
                    notice = notice[index])
            )
        }

    }.recycle()
    return items
}


/**
 * Same pattern as getSafetyData, applied to the software arrays.
 */
fun GuideFunctionActivity.getSoftwareData(): List<GuideFunctionPageBean> {

    val items: MutableList<GuideFunctionPageBean> = ArrayList()

    resources.obtainTypedArray(R.array.guide_function_software_image).apply {

        val titles = this@getSoftwareData.resources.getStringArray(R.array.guide_function_software_name)

        val notice = this@getSoftwareData.resources.getStringArray(R.array.guide_function_software_notice)

        for ((index, value) in titles.withIndex()) {

            items.add(
                GuideFunctionPageBean(
                    image = getResourceId(index, -1),
                    title = value,
                    notice = notice[index])
            )
        }

    }.recycle()
    return items
}
