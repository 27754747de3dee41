/*
 * RecyclerView adapter that lists delay options as rows reading "N小时后". Tapping a row makes it the
 * only selected one. The selection lives in each OtaTimeBean's select flag, which the click
 * handler rewrites across the whole list before redrawing it.
 */
package com.quariria.nokey.ui.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dkey.patonkey.R
import com.quariria.nokey.network.entity.OtaTimeBean

class SelectScheduleTimeAdapter(
    var list: List<OtaTimeBean>
) : RecyclerView.Adapter<SelectScheduleTimeAdapter.MyHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // A position outside the list is skipped instead of throwing.
        val item = list.getOrNull(position) ?: return
        // MyHolder caches nothing, so the views are looked up on every bind.
        val llRoot = holder.itemView.findViewById<LinearLayout>(R.id.ll_root)
        val tvTime = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_time)
        tvTime.text = "${item.time}小时后"
        // Both branches are needed because a recycled row would otherwise keep the previous row's
        // background.
        if (item.select){
            llRoot.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_fff2f3f5))
        }else{
            llRoot.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        }
        llRoot.setOnClickListener {
            // position is the value captured at bind time. For example, tapping the third row sets
            // select to true only at index 2 and to false everywhere else.
            list.forEachIndexed { i,it ->
                it.select  = i == position
            }
            // A full refresh is needed because the previously selected row's background changes
            // too, not just the tapped row's.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ota_subscribe_select_time, parent, false)
        )
    }
}
