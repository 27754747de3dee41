/*
 * Backs an expandable list in which each group shows a vehicle brand's name and icon, and each
 * child is one vehicle model row. Data enters only through setList, which replaces the whole group
 * list and redraws. Every view getter then reads from that list by position, and row taps hand the
 * tapped model bean to the listener given at construction.
 */
package com.quariria.nokey.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.RequestOptions
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.net.response.VehicleModelBean
import com.quariria.jsbridge.bean.net.response.VehicleModelGroupBean
import com.bumptech.glide.Glide
import com.quariria.nokey.ui.bind.VehicleBindViewModel

class VehicleModelListAdapter(val context: Context, private val itemListener: VehicleBindViewModel.OnItemClickListener?) :
    BaseExpandableListAdapter() {
    /**
     * Starts empty, so the adapter reports zero groups until setList is called.
     */
    private var list: List<VehicleModelGroupBean> = ArrayList()
    /**
     * Computed once; at density 2 the 54dp becomes 108 px, the square Glide sizes each brand icon
     * to.
     */
    private val imageSize = SizeUtils.dp2px(54f)

    override fun getGroup(groupPosition: Int): VehicleModelGroupBean {
        return list[groupPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group whose model list is null counts as having no children.
        return list[groupPosition].vehicleModelList?.size ?: 0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): VehicleModelBean {
        // Relies on the group having a model list, which holds for any child position below the
        // count returned above.
        return list[groupPosition].vehicleModelList!![childPosition]
    }

    /**
     * Ids are positions, and child ids restart at zero in each group, so group 2 and the third
     * child of any group both have id 2.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A recycled row is reused as it is; initChildView then overwrites everything it shows, so
        // nothing from the previous model stays.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_vehicle_model_list, parent, false)
        getChild(groupPosition, childPosition)?.let { initChildView(view, it) }
        return view
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_vehicle_model_list_group, parent, false)
        val img = view.findViewById<AppCompatImageView>(R.id.iv_vehicle_mode)
        view.findViewById<AppCompatTextView>(R.id.tv_vehicle_group_name).text = list[groupPosition].vehicleBrandName
        // The placeholder shows while loading, and the override decodes the icon at the row size
        // rather than the source size.
        Glide.with(img.context).load(list[groupPosition].vehicleBrandIcon).override(imageSize, imageSize).apply(
            RequestOptions().placeholder(
                R.drawable.icon_vehicle_brand_default
            )).into(img)
        return view
    }

    private fun initChildView(itemView: View, itemBean: VehicleModelBean){
        val contentView = itemView.findViewById<ConstraintLayout>(R.id.cl_vehicle_model_content)
        val textView = itemView.findViewById<AppCompatTextView>(R.id.vehicle_model_title)
        // One flag drives the background, the title color and the check box together.
        val isSelected = itemBean.selected
        contentView.setBackgroundResource(if (isSelected) R.drawable.rect_solid_5588ff_stroke_ffffff_0000_r4
        else R.drawable.rect_solid_ffffff_stroke_0e000000_0000_r4)
        // A new listener is set on every bind, so a recycled row reports the bean it now shows;
        // without a listener, taps do nothing.
        contentView.setOnClickListener {
            itemListener?.onItemClick(itemBean)
        }
        textView.text = itemBean.vehicleModelName
        textView.setTextColor(ContextCompat.getColor(context,if (isSelected) R.color.theme_color else R.color.item_title_color))
        itemView.findViewById<AppCompatCheckBox>(R.id.iv_vehicle_mode).isChecked = isSelected
    }

    /**
     * 设置车系和车型列表
     */
    fun setList(list: List<VehicleModelGroupBean>) {
        // The reference is kept as given, so later changes by the caller appear only after another
        // notify.
        this.list = list
        notifyDataSetChanged()
    }
}
