/*
 * A SwipeRefreshLayout whose refresh spinner uses the theme_color resource, set once at
 * construction.
 */
package com.quariria.nokey.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dkey.patonkey.R

class TSwipeRefreshLayout  @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : SwipeRefreshLayout(context, attr){

    init {
        setColorSchemeResources(R.color.theme_color)
    }
}
