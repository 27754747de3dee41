package com.quariria.nokey.architecture.base

import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.blankj.utilcode.util.Utils
import com.quariria.nokey.architecture.event.SingleLiveEvent

/**
 * The application comes from Utils.getApp() because the AndroidViewModel constructor needs one, so
 * instances of this class can be built without passing an Application in.
 */
open class BaseTittleBarViewModel : AndroidViewModel(Utils.getApp()), LifecycleObserver {


    inner class TittleBarEvent {
        val onBackClickEvent by lazy { SingleLiveEvent<View>() }
        val onTitleClickEvent by lazy { SingleLiveEvent<String>() }
        val onNextClickEvent by lazy { SingleLiveEvent<View>() }
    }

    /**
     * postValue keeps click handling safe off the main thread; observers see only the latest value
     * if several posts come before one dispatch.
     */
    fun onBackClick(view: View?) {
        tittleBarEvent.onBackClickEvent.postValue(view)
    }

    fun onNextClick(view: View?) {
        tittleBarEvent.onNextClickEvent.postValue(view)
    }

    fun onTitleClick(msg: String?) {
        tittleBarEvent.onTitleClickEvent.postValue(msg)
    }

    val tittleBarEvent by lazy { TittleBarEvent() }


}
