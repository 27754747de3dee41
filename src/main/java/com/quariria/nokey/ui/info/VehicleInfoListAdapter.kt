/*
 * Backs an expandable list of vehicle status rows. Each VehicleGroupPartBean is a group row, and
 * when its displaySubItems() is true, the entries of its getSinglePartList() become its child
 * rows. updateData replaces the whole list and notifies the view. The view then calls getGroupView
 * and getChildView, which inflate a layout only when no recycled view is passed and then fill it
 * through updateGroupView or updateChileView. A group row also reads the next group's topMargin,
 * so the divider of each row depends on its neighbour.
 */
package com.quariria.nokey.ui.info

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.dkey.patonkey.R
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean
import com.quariria.nokey.ui.info.part.base.VehicleSinglePartBean

class VehicleInfoListAdapter(val context: Context) : BaseExpandableListAdapter() {
    private val allInfoItems = ArrayList<VehicleGroupPartBean>()

    private fun getSubTitle(item: VehicleGroupPartBean): String = item.getPartValue()

    /**
     * Sets both text views every time, so a recycled child view never keeps the previous child's
     * text; the value is an on or off label chosen by isOn().
     */
    private fun updateChileView(
        view: View,
        subItemBean: VehicleSinglePartBean
    ) {
        view.findViewById<TextView>(R.id.item_key).text = subItemBean.key
        view.findViewById<TextView>(R.id.item_value).text = if (subItemBean.isOn()) "打开" else "关闭"
    }

    private fun updateGroupView(
        view: View,
        itemBean: VehicleGroupPartBean,
        isExpanded: Boolean,
        nextIndex: Int
    ) {
        // With key 电量百分比 and unit %, the title becomes 电量百分比(%); an empty unit shows the key
        // alone.
        view.findViewById<TextView>(R.id.item_title).text =
            if (itemBean.unit.isEmpty()) itemBean.key else "${itemBean.key}(${itemBean.unit})"
        val subTitle = getSubTitle(itemBean)
        view.findViewById<TextView>(R.id.item_sub_title).text = subTitle
        // Only groups that show children get an expand or shrink arrow. setBounds is needed
        // because setCompoundDrawables draws with the drawable's own bounds, which would otherwise
        // be empty. A null drawable clears any arrow left on a recycled view.
        val drawable = itemBean.run {
            if (!displaySubItems()) {
                null
            } else {
                val res: Int =
                    if (isExpanded) R.drawable.item_shrink_icon else R.drawable.item_expand_icon
                ResourcesCompat.getDrawable(view.resources, res, null)?.also {
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                }
            }
        }
        view.findViewById<TextView>(R.id.item_sub_title).setCompoundDrawables(null, null, drawable, null)
        // The spacer shows above groups flagged topMargin. For the last group, getOrNull returns
        // null, so its divider stays visible.
        view.findViewById<View>(R.id.top_margin_view).visibility = if (itemBean.topMargin) View.VISIBLE else View.GONE
        // 下一项带顶部间距时隐藏分割线
        view.findViewById<View>(R.id.item_line).visibility =
            allInfoItems.getOrNull(nextIndex)?.topMargin?.let { if (it) View.GONE else View.VISIBLE }
                ?: View.VISIBLE
    }

    override fun getGroup(groupPosition: Int): VehicleGroupPartBean =
        allInfoItems[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): VehicleSinglePartBean =
        getGroup(groupPosition).getSinglePartList()[childPosition]

    override fun getGroupId(groupPosition: Int): Long =
        groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        childPosition.toLong()

    /**
     * Groups that hide their children report 0 so they cannot expand, which keeps getChild from
     * being asked for hidden entries.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        if (allInfoItems[groupPosition].displaySubItems()) allInfoItems[groupPosition].getSinglePartList().size else 0

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_vehicle_status, parent, false)
        }
        // Passing groupPosition + 1 lets updateGroupView look at the following group; for the last
        // group it equals the group count.
        updateGroupView(view!!, getGroup(groupPosition), isExpanded, groupPosition + 1)
        return view
    }

    /**
     * Ids are plain positions, so after updateData the same id can stand for a different bean.
     */
    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupCount(): Int = allInfoItems.size

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_vehicle_status_sub, parent, false)
        }
        updateChileView(view!!, getChild(groupPosition, childPosition))
        return view
    }

    /**
     * The adapter keeps its own list, so adding to or removing from the caller's list has no
     * effect until the next call; the beans themselves are shared.
     */
    fun updateData(items: ArrayList<VehicleGroupPartBean>) {
        allInfoItems.clear()
        allInfoItems.addAll(items)
        notifyDataSetChanged()
    }
}
