/*
 * Holds observable state for a guide function page: the title, heading text, top image resource
 * and page type as LiveData. It also keeps a list of page beans that the ItemBinding renders with
 * the item_guide_function layout.
 */
package com.quariria.nokey.ui.guide.model

import androidx.databinding.ObservableArrayList

import androidx.lifecycle.MutableLiveData

import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.network.entity.GuideFunctionPageBean

import me.tatarka.bindingcollectionadapter2.ItemBinding

class GuideFunctionViewModel : AppViewModel() {
    /**
     * 设置标题
     */
    val titleTextData = MutableLiveData<String>()

    /**
     * 设置顶部文字
     */
    val headTextData = MutableLiveData<String>()

    /**
     * 设置顶部图片
     */
    val topImageData = MutableLiveData<Int>()

    /**
     * 设置页面类型
     */
    val pageTypeData = MutableLiveData<Int>()
    /**
     * ObservableArrayList notifies its registered callbacks on each add, remove or change.
     */
    var items: ObservableArrayList<GuideFunctionPageBean> = ObservableArrayList()

    // BR ids: 1 = item variable, 2 = listener
    var itemBinding: ItemBinding<GuideFunctionPageBean> = ItemBinding.of<GuideFunctionPageBean>(1, R.layout.item_guide_function).bindExtra(2, null)
}
