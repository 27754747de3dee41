/*
 * Base for data-bound fragments that also drive a shared loading dialog from ViewModel events. On
 * view creation the ViewModel comes from the fragment's or activity's store and is attached to the
 * fragment lifecycle. Its defUI streams are observed with the view's lifecycle owner, routing
 * loading, toast, message and result events to updateLoadingDialog and overridable hooks. Loading
 * requests are counted, so nested show and close events produce one dialog that closes only after
 * the last close. Resumes are split into a first-resume hook and a hook for every later one.
 */
package com.quariria.nokey.architecture.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quariria.nokey.architecture.R
import com.quariria.nokey.architecture.event.Message
import java.lang.reflect.ParameterizedType
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    companion object {
        const val DEFAULT_ERROR_RESULT = -1
        const val DEFAULT_INFO_RESULT = 0
    }

    open var xTag: String = ""

    open var mContext: XActivity? = null
    private var loadingDialog: Dialog? = null
    var mBinding: DB? = null
    lateinit var viewModel: VM
    /**
     * Lives with the fragment instance, so a recreated view does not make onFirstResume fire
     * again.
     */
    private var firstResume = AtomicBoolean(true)

    /**
     * Show requests not yet matched by a close; the dialog appears on the step from 0 to 1 and
     * closes on the step back to 0.
     */
    private val dialogCount = AtomicInteger(0)

    /**
     * Set by code -1 events; while false, a show request still raises the count but displays
     * nothing.
     */
    private val dialogShowEnable = AtomicBoolean(true)

    abstract fun layoutId(): Int

    /**
     * 是否需要在FragmentActivity共享数据中心
     *
     * @return bool
     */
    open fun isShareVM(): Boolean {
        return false
    }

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
            // A type argument that is not a concrete Class falls back to BaseViewModel; a later
            // view creation gets the same instance back from the store.
            modelClass = if (tp is Class<*>) tp as Class<VM> else BaseViewModel::class.java as Class<VM>
            viewModel = ViewModelProvider(
                if (isShareVM()) requireActivity().viewModelStore else viewModelStore,
                ViewModelFactory()
            ).get(modelClass)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        // Only a strict ViewDataBinding subclass as DB gets a binding; otherwise mBinding stays
        // null and only the returned view exists.
        return if (ViewDataBinding::class.java != type && ViewDataBinding::class.java.isAssignableFrom(type)) {
            mBinding = DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)
            mBinding?.lifecycleOwner = this
            mBinding?.root
        } else {
            inflater.inflate(layoutId(), container, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers go with the view, so a close sent later never reaches this box.
        loadingDialog?.dismiss()
        // Starting the next view from zero lets its first show request reach 1 and display the
        // dialog.
        dialogCount.set(0)
    }

    private fun registerDefUIChange() {

        // Tied to the view lifecycle, these observers are removed with the view and registered
        // afresh by each onViewCreated, so they do not pile up.
        viewModel.defUI.loadingDialog.observe(viewLifecycleOwner, Observer { message: Message ->
            updateLoadingDialog(
                message
            )
        })
        viewModel.defUI.sendToastEvent.observe(viewLifecycleOwner, Observer { s: String -> showToast(s) })
        viewModel.defUI.sendMessageEvent.observe(viewLifecycleOwner, Observer { message: Message ->
            handleEvent(
                message
            )
        })
        viewModel.defUI.showResult.observe(viewLifecycleOwner, Observer { msg: Message -> showResult(msg) })

    }

    @Synchronized
    private fun updateLoadingDialog(msg: Message) {
        // Code 0 closes, 1 opens and -1 switches whether opening may display; other codes are
        // ignored. Example: two opens take the count to 2 with one dialog shown, the first close
        // leaves 1 and the dialog stays, and the second reaches 0 and dismisses it.
        when (msg.code) {
            0 -> {
                dialogCount.getAndDecrement()
                if (dialogCount.get() == 0) {
                    // 关闭弹窗

                    loadingDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }

                }
            }
            1 -> {
                // 弹出弹窗
                if (loadingDialog == null) {
                    loadingDialog = Dialog(
                        requireContext(),
                        R.style.progress_dialog
                    )
                }

                // 初始化弹窗

                val loadingDialogMsg = if (msg.msg.isEmpty()) {
                    getString(R.string.now_loading)
                } else {
                    msg.msg
                }

                dialogCount.getAndIncrement()

                // Requests arriving while the dialog is already up only raise the count and leave
                // its text unchanged.
                if (dialogCount.get() == 1 && dialogShowEnable.get()) {

                    loadingDialog?.let {
                        it.setContentView(R.layout.custom_progress_dialog_view)
                        val window = it.window
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent)
                        }
                        val loadingText = it.findViewById<AppCompatTextView>(R.id.loading_text)
                        loadingText.text = loadingDialogMsg

                        // An arg1 of 1 lets the back key and outside touches cancel the dialog;
                        // any other value keeps it up until a close event.
                        it.setCancelable(msg.arg1 == 1)
                        it.setCanceledOnTouchOutside(msg.arg1 == 1)

                        it.show()
                    }

                }
            }
            -1 -> {
                // A missing or non-Boolean obj turns showing back on.
                dialogShowEnable.set(msg.obj as? Boolean ?: true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet succeeds only once per instance, so every later resume goes to
        // onMoreResume.
        if (firstResume.compareAndSet(true, false)) {
            onFirstResume()
        } else {
            onMoreResume()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createViewModel must come first because the next two steps read the lateinit viewModel;
        // initView then runs before initData.
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(savedInstanceState)
        initData()
    }

    open fun onFirstResume() {}

    open fun onMoreResume() {}

    /**
     * 显示toast
     *
     * @param message message
     */
    open fun showToast(message: String) {
        if (activity is XActivity) {
            (activity as XActivity).showToast(message)
        }
    }

    /**
     * 显示结果
     *
     * @param msg msg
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
    open fun initData() {}

    /**
     * init view
     */
    open fun initView(savedInstanceState: Bundle?) {}
}
