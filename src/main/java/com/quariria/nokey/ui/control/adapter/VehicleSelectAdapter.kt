/*
 * Shows a RecyclerView list of VehicleListBean rows, each built from VehicleSelectItemBinding. The
 * brand icon is loaded with Glide and the other fields are filled by data binding.
 * onCreateViewHolder delegates to SelectHolder.from. onBindViewHolder sets a click listener that
 * passes the row's bean to the SelectItemListener, starts the icon load, and then calls bind.
 * Because list is a public var, a replaced list shows only after the adapter is notified of the
 * change.
 */
package com.quariria.nokey.ui.control.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.VehicleSelectItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.SizeUtils

import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.nokey.ui.control.listener.SelectItemListener

/**
 * 功能：车型选择列表的全量数据Adapter
 */
class VehicleSelectAdapter(
        val context: Context,
        var list: List<VehicleListBean>,
        private val clickListener: SelectItemListener
): RecyclerView.Adapter<VehicleSelectAdapter.SelectHolder>() {

    /**
     * Computed once from 60dp, so every icon request is resized to this square pixel size.
     */
    private val imageSize: Int = SizeUtils.dp2px(60f)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectHolder {
        return SelectHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SelectHolder, position: Int) {
        val itemBean = list[position]
        // The listener is set again on every bind, so a recycled holder reports the bean captured
        // for its current position and not an earlier one.
        holder.binding.rootLayout.setOnClickListener {
            clickListener.selectItemClick(itemBean)
        }

        holder.run {
            Glide.with(context).load(itemBean.vehicleBrandIcon)
                    .override(imageSize, imageSize)
                    .apply(RequestOptions().placeholder(R.drawable.icon_vehicle_brand_default))
                    .into(binding.checkIcon)
            bind(itemBean)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * 直接使用单一 binding ：VehicleSelectItemBinding
     */
    class SelectHolder(val binding: VehicleSelectItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(itemBean: VehicleListBean) {
            // executePendingBindings applies the new bean right away, so a recycled row does not
            // briefly show the previous row's values.
            binding.vehicleListBean = itemBean
            binding.executePendingBindings()
        }

        companion object {
            fun from (parent: ViewGroup): SelectHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = VehicleSelectItemBinding.inflate(layoutInflater,parent,false)
                return SelectHolder(binding)
            }
        }
    }
}
