/*
 * Base for dialog fragments shown centred on screen. onCreate applies the centred dialog style.
 * onCreateView then configures the dialog's window before the parent builds the content: it cannot
 * be cancelled by back press or outside touch, has no title bar, has a transparent background, and
 * is 80% of the screen wide with a height that wraps its content.
 */
package com.quariria.nokey.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ScreenUtils

import com.dkey.patonkey.R
import com.quariria.nokey.architecture.base.BaseDialogFragment

abstract class AppCenterBaseDialogFragment<VM : AppViewModel, DB : ViewDataBinding> :
    BaseDialogFragment<VM, DB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it is called in onCreate rather than
        // later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_center)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is styled before super builds the content, because requestFeature must
        // precede adding content to the window.
        customStyle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun customStyle() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog!!.window
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.color.transparent)
        val params = window?.attributes
        // 80% of the screen width
        params?.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The changed attributes are assigned back so the window applies them; on a 1080 px wide
        // screen the width becomes 864 px.
        window?.attributes = params
    }
}
