/*
 * Shows the privacy-consent dialog on login, with a bold title, a header holding two tappable
 * links and a body text with five grey ranges. Tapping a link opens SimpleWebActivity with the
 * user agreement or privacy policy URL as the page and its name as the toolbar title. Agreeing
 * sets App.showPrivacyProtectionDialog, runs initBugly and dismisses. Disagreeing dismisses and
 * calls showPrivacyConfirm, but only when the dialog is hosted by a LoginActivity.
 */
package com.quariria.nokey.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ColorUtils
import app.databinding.PrivacyProtectionBinding

import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.initBugly
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.utils.setBoldSize
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.extraData
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl

class PrivacyProtectionDialog :
    AppCenterBaseDialogFragment<PrivacyProtectionViewModel, PrivacyProtectionBinding>() {

    override fun layoutId() = R.layout.dialog_privacy_protection

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Puts the view model and this dialog into the layout's binding variables so that binding
        // expressions can reach both.
        mBinding?.viewModel = viewModel
        mBinding?.dialog = this

        mBinding?.titleText?.setBoldSize(2f)
        mBinding?.headText?.setBoldSize(1.6f)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans built
        // in getHeadText.
        mBinding?.headText?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.headText?.text = getHeadText()
        mBinding?.contentText?.text = getContentText()

        mBinding?.agreeButton?.setOnClickListener {
            // DebouncingUtils rejects a repeat tap on the same view within its debounce window, so
            // one quick double press cannot run the agree path twice.
            if (!DebouncingUtils.isValid(it)) {
                return@setOnClickListener
            }
            // The flag must be set before dismiss.
            App.showPrivacyProtectionDialog = true
            App.instance().initBugly()
            dismiss()
        }

        mBinding?.disagreeButton?.setOnClickListener {
            if (!DebouncingUtils.isValid(it)) {
                return@setOnClickListener
            }
            // With any other host the tap is ignored and the dialog stays open; dismiss runs
            // before showPrivacyConfirm.
            if (mContext is LoginActivity) {
                dismiss()
                (mContext as LoginActivity).showPrivacyConfirm()
            }
        }
    }

    /**
     * Offsets are half-open character indices into dialog_privacy_protection_head: 40..46 is the
     * agreement link and 47..53 the privacy-policy link, six characters each. The string must be
     * at least 53 characters long or setSpan throws IndexOutOfBoundsException, so changing the
     * text means moving these numbers.
     */
    private fun getHeadText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder(getString(R.string.dialog_privacy_protection_head))
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link styling from super and removes only the underline.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                agreementClick(widget)
            }
        }, 40, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                privacyPolicyClick(widget)
            }
        }, 47, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.home_btn)),
            40,
            46,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.home_btn)),
            47,
            53,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    /**
     * Public with a View? parameter so it has the shape of a click handler; the view is not used.
     */
    fun agreementClick(view: View?) {
        startActivity(getString(R.string.user_agreement), Constant.URL.userAgreementUrl)
    }

    fun privacyPolicyClick(view: View?) {
        startActivity(getString(R.string.privacy_policy), Constant.URL.privacyPolicyUrl)
    }

    /**
     * This two-string overload is separate from Fragment.startActivity(Intent), which it calls at
     * the end; webUrl and extraData carry the page URL and the toolbar title.
     */
    private fun startActivity(toolbarTitle :String, url : String) {
        val goWebActivity = Intent(mContext, SimpleWebActivity::class.java)
        goWebActivity.webUrl = url
        goWebActivity.extraData = toolbarTitle
        startActivity(goWebActivity)
    }

    /**
     * Greys five half-open ranges with title_color_50, e.g. 28..32 covers indices 28 to 31, so the
     * string needs at least 123 characters.
     */
    private fun getContentText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder(getString(R.string.dialog_privacy_protection_content_1))

        builder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.title_color_50)),
            28,
            32,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        builder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.title_color_50)),
            45,
            49,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        builder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.title_color_50)),
            70,
            76,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        builder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.title_color_50)),
            93,
            97,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        builder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.title_color_50)),
            119,
            123,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return builder
    }
}
