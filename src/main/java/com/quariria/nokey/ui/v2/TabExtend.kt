/*
 * Builds the app's bottom tab bar. The extension adds two tabs, vehicle and then mine, in that
 * order. Each tab comes from a helper that sets its normal icon, its checked icon and its title.
 * The result is the controller returned by build().
 */
package com.quariria.nokey.ui.v2

import android.content.Context

import com.dkey.patonkey.R
import com.quariria.nokey.ui.widget.TabItemView
import com.quariria.nokey.ui.widget.TabRepeatItemView
import com.quariria.nokey.widget.pagerbottomtabstrip.NavigationController
import com.quariria.nokey.widget.pagerbottomtabstrip.PageNavigationView
import com.quariria.nokey.widget.pagerbottomtabstrip.item.BaseTabItem

fun PageNavigationView.init(): NavigationController {
    val context = this.context
    return this.custom().addItem(
        initTabItem(context, R.drawable.tab_ic_vehicle, R.drawable.tab_ic_vehicle_checked, R.string.tab_vehicle)
    ).addItem(
        initTabItem(context, R.drawable.tab_ic_mine, R.drawable.tab_ic_mine_checked, R.string.tab_mine)
    ).build()
}

/**
 * Every tab is a TabRepeatItemView held through the TabItemView type so that setIcons and setTitle
 * can be called on it.
 */
private fun initTabItem(context: Context, drawableResId: Int, checkedDrawableRes: Int, titleRes: Int): BaseTabItem {
    val view: TabItemView = TabRepeatItemView(context)
    view.setIcons(drawableResId, checkedDrawableRes)
    view.setTitle(titleRes)
    return view
}
