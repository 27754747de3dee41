/*
 * Base for data-bound dialog fragments whose generic type arguments pick the ViewModel class and
 * whether the layout goes through data binding. On view creation the ViewModel is fetched from the
 * fragment's or the activity's store and attached to the fragment lifecycle. Its defUI toast,
 * message and result events are then routed to overridable hooks, initView runs, and lazyLoadData
 * runs once, on the first resume.
 */
package com.quariria.nokey.architecture.base

import androidx.fragment.app.DialogFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quariria.nokey.architecture.event.Message
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding?> : DialogFragment() {

    lateinit var viewModel: VM
    var mContext: XActivity? = null
    var mBinding: DB? = null
    /**
     * Lives with the fragment instance, so a recreated view does not make lazyLoadData run again.
     */
    private var isFirst = true

    abstract fun layoutId(): Int

    /**
     * Returning true uses the host activity's store, so screens of one activity that ask for the
     * same class get one shared instance.
     */
    open fun isShareVM() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is XActivity) {
            mContext = context
        }
    }

    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        val modelClass: Class<VM>?
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            modelClass = if (tp is Class<*>) {
                tp as Class<VM>
            } else {
                BaseViewModel::class.java as Class<VM>
            }
            viewModel = ViewModelProvider(
                if (isShareVM()) requireActivity().viewModelStore else viewModelStore,
                ViewModelFactory()
            ).get(modelClass)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        @Suppress("UNCHECKED_CAST")
        val type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        // Only a strict subclass of ViewDataBinding gets a binding; declaring DB as
        // ViewDataBinding itself gives a plain view and leaves mBinding null.
        return if (ViewDataBinding::class.java != type && ViewDataBinding::class.java.isAssignableFrom(
                type
            )
        ) {
            mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            mBinding?.lifecycleOwner = this
            mBinding?.root
        } else {
            inflater.inflate(layoutId(), container, false)
        }
    }

    private fun registerDefUIChange() {
        viewModel.defUI.sendToastEvent.observe(this, Observer { s: String -> showToast(s) })
        viewModel.defUI.sendMessageEvent.observe(this, Observer { message: Message ->
            handleEvent(
                message
            )
        })
        viewModel.defUI.showResult.observe(this, Observer { msg: Message ->
            showResult(
                msg
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createViewModel must come first, since the next two steps read the lateinit viewModel.
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(savedInstanceState)
        onVisible()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    open fun onVisible() {
        // The call from onViewCreated finds the state below STARTED and does nothing; inside the
        // first onResume the lifecycle still reports STARTED, so data loads there, and isFirst
        // blocks every later resume.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    /**
     * show toast
     *
     * @param message text desc
     */
    open fun showToast(message: String) {
        if (activity is XActivity) {
            (activity as XActivity).showToast(
                message
            )
        }
    }

    /**
     * show result msg
     *
     * @param msg success or fail msg
     */
    open fun showResult(msg: Message) {}

    /**
     * 其它
     *
     * @param msg msg
     */
    open fun handleEvent(msg: Message) {}

    /**
     * init data
     */
    open fun lazyLoadData() {}

    /**
     * init view
     */
    open fun initView(savedInstanceState: Bundle?) {}
}
