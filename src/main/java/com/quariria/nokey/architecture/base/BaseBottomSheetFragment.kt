/*
 * Base for bottom-sheet dialog fragments. It inflates the layout, using data binding when the
 * second type argument is a generated binding class. In onViewCreated it then builds the view
 * model, observes its defUI events and calls initView. The view model comes from this fragment's
 * store, or from the host activity's store when isShareVM returns true, so a sheet can share state
 * with its activity. lazyLoadData runs at most once per instance and is gated by onVisible.
 */
package com.quariria.nokey.architecture.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.quariria.nokey.architecture.event.Message

import java.lang.reflect.ParameterizedType

abstract class BaseBottomSheetFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BottomSheetDialogFragment() {
    var mContext: XActivity? = null
    var mBinding: DB? = null
    lateinit var viewModel: VM
    private var isFirst = true

    abstract fun layoutId(): Int
    open fun isShareVM(): Boolean  = false
    open fun initView(savedInstanceState: Bundle?) {}
    open fun lazyLoadData() {}

    /**
     * 创建ViewModel
     */
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            val tClass =
                (if (tp is Class<*>) tp else BaseViewModel::class.java) as Class<VM>
            // With isShareVM true this calls requireActivity, so the fragment must be attached;
            // both branches use a new ViewModelFactory.
            viewModel = ViewModelProvider(
                if (isShareVM()) requireActivity().viewModelStore else this.viewModelStore,
                ViewModelFactory()
            ).get(tClass)
        }
    }

    private fun registerDefUIChange() {
        viewModel.defUI.sendToastEvent.observe(viewLifecycleOwner) { toastMsg: String ->
            showToast(
                toastMsg
            )
        }
        viewModel.defUI.sendMessageEvent.observe(
            viewLifecycleOwner
        ) { message: Message -> handleEvent(message) }
        viewModel.defUI.showResult.observe(
            this
        ) { message: Message -> showResult(message) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext stays null when the host is not an XActivity.
        if (context is XActivity){
            mContext = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vbType = javaClass.genericSuperclass as ParameterizedType
        val vbClass = vbType.actualTypeArguments[1]
        // As in BaseActivity, a DB of ViewDataBinding itself inflates with no binding and leaves
        // mBinding null.
        return if (ViewDataBinding::class.java != vbClass
            && ViewDataBinding::class.java.isAssignableFrom(vbClass as Class<*>)
        ) {
            mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                layoutId(),
                container,
                false
            ) as DB?
            mBinding?.setLifecycleOwner(this)
            mBinding?.root
        } else inflater.inflate(layoutId(), container, false)
    }

    /**
     * Fragment生命周期
     */
    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(savedInstanceState)
        onVisible()
    }

    /**
     * onViewCreated runs in the CREATED state, so nothing loads there. In onResume the lifecycle
     * still reports STARTED, because RESUMED is set only after the callback returns. So the first
     * resume loads data, and isFirst blocks any later loads.
     */
    open fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    open fun handleEvent(msg: Message) {
    }

    open fun showResult(msg: Message) {}

    /**
     * Hosts that are not an XActivity get no toast.
     */
    open fun showToast(message: String) {
        if (activity is XActivity){
            (activity as XActivity).showToast(message)
        }
    }
}
