/*
 * Wraps the current connection notice in a lifecycle-aware observable value. Calling setState
 * without an argument stores the none notice.
 */
package com.quariria.nokey.ui.v2.control.bean

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.quariria.nokey.architecture.utils.CustomMutableLiveData

class ConnectResultNoticeData {
    // 当前的连接提示
    var state: CustomMutableLiveData<ConnectResultNotice?> = CustomMutableLiveData()

    fun observe(owner: LifecycleOwner, observer: Observer<ConnectResultNotice?>) {
        state.observe(owner, observer)
    }

    fun setState(state: ConnectResultNotice = ConnectResultNotice.none()) {
        this.state.setValueData(state)
    }

    fun isShowing(): Boolean {
        // True only for a non-null notice with a negative code, so none(), whose code is 0, counts
        // as not showing.
        return state.value != null && state.value!!.code < 0
    }
}
