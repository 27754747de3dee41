/*
 * Sets vertical spacing for items of a linear RecyclerView: a top gap on each item, larger at one
 * position, plus a bottom gap on the last item only.
 */
package com.quariria.nokey.ui.info.vcondition

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class VehicleConditionItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Needs a LinearLayoutManager or a subclass; horizontal lists fall through the when and
        // get no offsets.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        when (layoutManager.orientation) {
            RecyclerView.VERTICAL -> {
                if (parent.getChildAdapterPosition(view) == 0) {
                    //顶部距离
                    outRect.top = SizeUtils.dp2px(30f)
                }else if (parent.getChildAdapterPosition(view) == 4){
                    // Only position 4, the fifth item, gets 50dp; every other position, including
                    // 0, gets 30dp.
                    outRect.top = SizeUtils.dp2px(50f)
                }else {
                    //顶部距离
                    outRect.top = SizeUtils.dp2px(30f)
                }
                //底部距离（仅最后一项）
                if (parent.adapter?.itemCount == parent.getChildAdapterPosition(view)+1) {
                    // Positions are zero-based, so with 6 items only position 5 matches and gets
                    // the 30dp bottom gap.
                    outRect.bottom = SizeUtils.dp2px(30f)
                }
            }
        }
    }
}
