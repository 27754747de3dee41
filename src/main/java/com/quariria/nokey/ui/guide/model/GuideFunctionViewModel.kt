package com.quariria.nokey.ui.guide.model

import a.j.j_2

import androidx.lifecycle.MutableLiveData

import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.network.entity.GuideFunctionPageBean

import g.c.a.f_2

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
     * Starts empty and stays empty until something assigns or fills it.
     */
    var items: j_2<GuideFunctionPageBean> = j_2()

    // BR ids: 1 = item variable, 2 = listener
    var itemBinding: f_2<GuideFunctionPageBean> = f_2.d<GuideFunctionPageBean>(1, R.layout.item_guide_function).b(2, null)
}
