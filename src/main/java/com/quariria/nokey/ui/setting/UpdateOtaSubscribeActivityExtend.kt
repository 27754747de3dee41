/*
 * Builds a bottom-sheet dialog for picking a scheduled time, as extensions on
 * UpdateOtaSubscribeWillFragment that use its mContext and selectTimeDialog. A fixed option list
 * is shown in a RecyclerView through SelectScheduleTimeAdapter. The confirm button hands the
 * selected option's time value to the caller's callback.
 */
package com.quariria.nokey.ui.setting

import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.dkey.patonkey.R
import com.quariria.nokey.network.entity.OtaTimeBean
import com.quariria.nokey.ui.setting.adapter.SelectScheduleTimeAdapter
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeWillFragment

fun UpdateOtaSubscribeWillFragment.selectScheduleTimeDialog(callIndex: (Int) -> Unit) {
    mContext ?: return
    selectTimeDialog = BottomSheetDialog(mContext!!)

    val timeList = getTimeList()

    val viewDialog = LayoutInflater.from(mContext).inflate(R.layout.layout_ota_subscribe_select_time, null)

    viewDialog.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
        selectTimeDialog?.dismiss()
    }

    viewDialog.findViewById<RecyclerView>(R.id.recyclerView).apply {
        adapter = SelectScheduleTimeAdapter(timeList)
        layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
    }

    // Reads the select flags from the same list objects given to the adapter and passes on the
    // time of the first selected one; this handler does not dismiss the dialog.
    viewDialog.findViewById<AppCompatTextView>(R.id.tv_layout_ota_subscribe_sure).setOnClickListener {
        val x = timeList.filter { it.select }
        callIndex.invoke(x[0].time)
    }

    selectTimeDialog?.setContentView(viewDialog)
    selectTimeDialog?.setOwnerActivity(mContext!!)
    // Clears the sheet container's background so only the inflated layout's own background shows.
    selectTimeDialog?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        ?.setBackgroundResource(android.R.color.transparent)
    selectTimeDialog?.show()
}

/**
 * Returns five options with time values 1, 2, 3, 8 and 12, with only the first preselected. It
 * also assigns a new BottomSheetDialog to selectTimeDialog, so the caller's later setContentView
 * and show calls act on this instance.
 */
private fun UpdateOtaSubscribeWillFragment.getTimeList(): ArrayList<OtaTimeBean> {
    selectTimeDialog = BottomSheetDialog(mContext!!)
    val list = arrayListOf<OtaTimeBean>()
    list.add(OtaTimeBean(1, true))
    list.add(OtaTimeBean(2, false))
    list.add(OtaTimeBean(3, false))
    list.add(OtaTimeBean(8, false))
    list.add(OtaTimeBean(12, false))
    return list
}
