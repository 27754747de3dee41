/*
 * Backs an expandable list of vehicle keys: each group row shows a title, and each child row shows
 * one key's owner, vehicle, status and validity times. Data comes in only through setList, which
 * swaps in the whole list and redraws. Row views are recycled through convertView, so every
 * binding step sets or clears its view's state. Taps are forwarded to
 * KeyListViewModel.OnItemClickListener: a long press works only for keys in the unused state, and
 * the revoke button appears only in groups marked in use.
 */
package com.quariria.nokey.ui.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.KeyItemBean
import com.quariria.nokey.network.entity.KeyItemGroupBean
import com.quariria.nokey.network.entity.extend.convertEndTime
import com.quariria.nokey.network.entity.extend.convertStartTime
import com.quariria.nokey.network.entity.extend.getRevokeActionTitle
import com.quariria.nokey.ui.key.KeyListViewModel

class VehicleKeyListAdapter(
    val context: Context,
    private val itemListener: KeyListViewModel.OnItemClickListener,
) : BaseExpandableListAdapter() {

    /**
     * Starts empty, so every count is zero until setList is called.
     */
    private var list: ArrayList<KeyItemGroupBean> = arrayListOf()
    /**
     * Ten dp are converted to pixels once, when the adapter is built.
     */
    private val marginGroupTop = SizeUtils.dp2px(10f)

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun getGroup(groupPosition: Int): KeyItemGroupBean {
        return list[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): KeyItemBean {
        // getChildrenCount reports 0 for a null keyList, so children are normally requested only
        // for groups that have keys; otherwise the !! throws.
        return list[groupPosition].keyList!![childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids restart at 0 in each group, so they are unique only within one group.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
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
        // A recycled row is reused as it is; a new one is inflated only when none is offered.
        val groupView = convertView
            ?: LayoutInflater.from(context)
                .inflate(R.layout.item_group_vehicle_key_list, parent, false)

        val tvGroupTittle: AppCompatTextView = groupView.findViewById(R.id.tv_group_title)

        tvGroupTittle.text = list[groupPosition].groupTitle
        // Only the first group gets extra space above its title
        val params = tvGroupTittle.layoutParams as ViewGroup.MarginLayoutParams
        // The else branch resets the margin on a recycled view that was last bound as group 0.
        params.topMargin = if (groupPosition == 0) marginGroupTop else 0
        tvGroupTittle.layoutParams = params

        return groupView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return list[groupPosition].keyList?.size ?: 0
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val childView = convertView
            ?: LayoutInflater.from(context)
                .inflate(R.layout.item_child_vehicle_key_list, parent, false)
        val itemBean = list[groupPosition].keyList!![childPosition]
        initChildView(childView, itemBean, list[groupPosition].isInUse)
        return childView
    }

    private fun initChildView(itemView: View, itemBean: KeyItemBean, isInUse: Boolean) {
        val clContent:ConstraintLayout = itemView.findViewById(R.id.cl_content)
        // A recycled row may still hold the listener of an earlier unused key, so it is cleared
        // explicitly in the other case.
        if (itemBean.isUnUseState()) {
            clContent.setOnLongClickListener { view -> itemListener.onItemLongClick(view, itemBean) }
        } else {
            clContent.setOnLongClickListener(null)
        }

        itemView.findViewById<AppCompatTextView>(R.id.key_owner_tittle).text =
            itemBean.readUserNickName()
        itemView.findViewById<AppCompatTextView>(R.id.vehicle_name).text = itemBean.vehicleName
        itemView.findViewById<AppCompatTextView>(R.id.vehicle_model_name).text = itemBean.vehicleModelName
        itemView.findViewById<AppCompatTextView>(R.id.tv_key_state).text = itemBean.convertStatus()
        itemView.findViewById<AppCompatTextView>(R.id.key_start_time).text = itemBean.convertStartTime()
        itemView.findViewById<AppCompatTextView>(R.id.key_end_time).text = itemBean.convertEndTime()
        itemView.findViewById<AppCompatTextView>(R.id.tv_revoke_btn).apply {
            // Hiding the button in groups not in use keeps it from receiving the click set below.
            isVisible = isInUse
            text = itemBean.getRevokeActionTitle()
            // The listener is rebuilt on every bind so it captures the key now shown, not the one
            // the row first held.
            setOnClickListener { itemListener.onRevokeClick(it, itemBean) }
        }
    }

    /**
     * The given list is kept as is, not copied, and the whole view is redrawn.
     */
    fun setList(list: ArrayList<KeyItemGroupBean>) {
        this.list = list
        notifyDataSetChanged()
    }
}
