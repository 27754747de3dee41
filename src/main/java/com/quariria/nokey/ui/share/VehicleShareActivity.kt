/*
 * Drives the owner's key-sharing screen. It binds the view model and this activity into the layout
 * and mirrors the remark text into the view model. It lets the user pick a share window through
 * two chained bottom-sheet date pickers that write their choices into the view model's start and
 * end LiveData. Sharing starts from click handlers for phone, QR code or WeChat, each gated on
 * netWorkIsOk. Results come back as Message codes in handleEvent, as strings on the
 * event_share_to_weixin_result bus, or through the wechatShared flag checked in onResume. A
 * success closes the open dialogs, opens VehicleShareSuccessActivity and finishes this screen.
 */
package com.quariria.nokey.ui.share

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.VehicleShareBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.hideSoftInput
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.share.fragment.ShareToMobileFragment
import com.quariria.nokey.ui.share.model.VehicleShareViewModel
import com.quariria.nokey.ui.widget.picker.DatePicker
import com.quariria.nokey.utils.netWorkIsOk
import com.quariria.nokey.utils.wechatAuthReq
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.bitmapStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.endTimeStr
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.intIdList
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.mobile
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.shareSuccessIsWechat
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.starTimeStr

/**
 * 车主分享密钥界面
 */
class VehicleShareActivity : AppActivity<VehicleShareViewModel, VehicleShareBinding>() {
    /**
     * Kept so closeDialog can dismiss the phone-number sheet when a result arrives; shareToMobile
     * replaces it on each tap.
     */
    private var shareToMobileFragment: ShareToMobileFragment? = null
    private var startDatePickerDialog: BottomSheetDialog? = null
    private var endDatePickerDialog: BottomSheetDialog? = null
    /**
     * Public, so it can be set from outside this class; closeDialog dismisses it when it is
     * showing.
     */
    var shareToWechatDialog: BottomSheetDialog? = null
    override fun layoutId(): Int {

        return R.layout.activity_share_key
    }

    /**
     * Read in onResume; when true, coming back to this screen goes down the WeChat success path.
     */
    public var wechatShared = false

    /**
     * Dismisses any share dialog still showing before a result is shown or the screen is left; the
     * fragment uses dismissAllowingStateLoss so it does not throw after state has been saved.
     */
    private fun closeDialog() {
        shareToMobileFragment?.let {
            if (it.dialog != null && it.dialog!!.isShowing) {
                it.dismissAllowingStateLoss()
            }
        }

        shareToWechatDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Opens the share record list for the current sn; the role-status filter is attached only when
     * the list is non-null and non-empty, otherwise intIdList stays unset.
     */
    private fun goShareKeyListPage(roleStatusList: ArrayList<Int>? = null) {
        Intent(this, VehicleShareKeyRecordActivity::class.java).also {
            it.sn = viewModel?.getSnStr()

            if (roleStatusList?.isNotEmpty() == true) {
                it.intIdList = roleStatusList
            }
        }.also(this::startActivity)
    }


    /**
     * 观察输入框等操作
     */
    @SuppressLint("SetTextI18n")
    private fun observeInit() {
        // Only afterTextChanged does work: every edit copies the whole text, or an empty string
        // for null, into shareRemark, which drives the counter below.
        mBinding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel?.shareRemark?.value = s?.toString() ?: ""
            }
        })

        // Shows the remark length over 50, e.g. 12 characters give 12/50.
        viewModel?.shareRemark?.observe(this) {
            mBinding?.textView1?.text = "${it.length}/50"
        }

        // The nextTitle action opens the record list with no filter.
        mBinding?.titleView?.nextTitle?.setOnClickListener {
            goShareKeyListPage()
        }


    }

    /**
     * Common success path that closes dialogs and passes the channel flag, phone number, start
     * time string and end date string to the success screen. It then finishes this activity so
     * Back does not return to the form.
     */
    private fun shareSuccess(shareSuccessIsWechat: Boolean) {
        closeDialog()

        Intent(this, VehicleShareSuccessActivity::class.java).run {
            this.shareSuccessIsWechat = shareSuccessIsWechat
            this.mobile = viewModel?.shareMobileData?.value
            this.starTimeStr = viewModel?.getStartDateStr()
            this.endTimeStr = viewModel?.endDateStr
            startActivity(this)
        }
        finish()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)

        // Every code first gets the superclass handling above; the branches below add
        // screen-specific behaviour.
        when (msg.code) {
            //微信授权请求
            8 -> {
                wechatAuthReq()
            }
            // Same value as MSG_SHARE_SUCCESS; takes the success path with the WeChat flag false.
            16 -> {
                shareSuccess(false)
            }

            // Closes open share dialogs, then shows msg.msg in a single-button dialog.
            9 -> {
                closeDialog()
                showSingleDialog("", msg.msg, R.string.sure, null, false)
            }
            // Two-button dialog whose positive button opens the record list filtered by
            // Constant.KEY_IN_USE and whose negative button does nothing.
            33 -> {
                showMultiDialog("", msg.msg, R.string.go_revoke, { _ ->
                    goShareKeyListPage(Constant.KEY_IN_USE)
                }, R.string.cancel, { _ ->

                }, true)
            }

            // msg.msg is passed as bitmapStr, together with the sn, to the QR code screen.
            48 -> {
                Intent(this, VehicleShareQrCodeActivity::class.java)
                    .also {
                        it.sn = viewModel?.getSnStr()
                        it.bitmapStr = msg.msg
                        startActivity(it)
                    }
            }
        }

    }

    /**
     * Loads the vehicle, and loads the user profile only when App.userProfile is still null.
     */
    override fun initData() {
        viewModel?.loadVehicle()
        if (App.userProfile == null) {
            viewModel?.loadUserProfile()
        }
    }

    /**
     * The view model and this activity are put into the binding before the observers are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.viewModel = viewModel
        mBinding?.activity = this
        observeInit()
        // The initial state shows the hint title in the hint color plus the end time formatted
        // from datePickerEnd, or 0 when unset; this matches the else branch in showEndDatePicker.
        mBinding?.textView3?.text = getString(R.string.vehicle_key_share_revocation_time_title)
        mBinding?.textView3?.setTextColor(ColorUtils.getColor(R.color.title_hint_color))
        mBinding?.textView2?.text = "${viewModel?.getDateFormTimestamp(viewModel?.datePickerEnd?.value ?: 0, false)}"

        // Each non-null string from this bus goes to getWechatUnionId with the role id, or an
        // empty string, and the QR-share flag. Observing with this activity ties the subscription
        // to its lifecycle.
        LiveEventBus.get(
            "event_share_to_weixin_result", String::class.java
        ).observe(this) {
            if (it != null) {
                getWechatUnionId(
                    it, viewModel?.roleIdData?.value ?: "", viewModel?.isQrCodeShare() ?: false
                )
            }
        }
    }

    /**
     * confirmShare runs only when checkoutAllInfo accepts the given mobile and the other fields.
     */
    public fun onConfirm(mobile: String?) {
        if (viewModel?.checkoutAllInfo(mobile) == true) {
            viewModel?.confirmShare()
        }
    }

    /**
     * When wechatShared is set, resuming takes the success path with the WeChat flag, which also
     * finishes the activity.
     */
    override fun onResume() {

        super.onResume()
        if (wechatShared) {
            shareSuccess(true)
            wechatShared = true
        }
    }

    //分享给好友点击事件，弹窗
    fun shareToMobile(view: View?) {
        // Each tap builds a new fragment and replaces the stored reference.
        if (!netWorkIsOk()) return
        shareToMobileFragment = ShareToMobileFragment.newInstance()
        shareToMobileFragment?.show(supportFragmentManager, "shareToMobileFragment")
    }

    //二维码分享，触发微信授权
    fun shareToQrCode(view: View?) {
        // Marks the share as QR based before the WeChat authorization request, so the later bus
        // result is passed on with isQrCodeShare true.
        if (!netWorkIsOk()) return
        viewModel?.isQrCodeShareData?.value = true
        wechatAuthReq()
    }

    //分享给微信好友点击事件
    fun showToWechat(view: View?) {
        if (!netWorkIsOk()) return
        shareToWechat()
    }


    /**
     * 时间选择器
     */
    private fun showEndDatePicker() {
        hideSoftInput()
        // Builds a fresh end-time sheet on each call, after the keyboard is hidden. The sheet is
        // not cancelable, so it closes only through cancel, confirm or the start-time row.
        endDatePickerDialog = BottomSheetDialog(this)
        val from = LayoutInflater.from(this)
        val dialogView = from.inflate(R.layout.pickerview_custom_options, null)


        val dataPicker: DatePicker = dialogView.findViewById(R.id.date_picker_custom)
        val endDatePickerSubTitle: AppCompatTextView =
            dialogView.findViewById(R.id.date_picker_sub_title)

        // Places the wheel at the saved end timestamp, or 0 when none is saved.
        dataPicker.setEndPickerPosition(viewModel?.datePickerEnd?.value ?: 0)

        // Each wheel change stores a candidate in datePickerSelectedEnd without committing it. The
        // subtitle shows the fixed now label when isNow accepts the candidate, otherwise the day
        // and hour.
        dataPicker.setListener { day, hour ->
            if (day.isNotEmpty() && hour.isNotEmpty()) {
                viewModel?.datePickerSelectedEnd?.value = dataPicker.getSelectTimestamps()
                val isNow = viewModel?.isNow(viewModel?.datePickerSelectedEnd?.value ?: 0)
                endDatePickerSubTitle.text = if (isNow == true) "现在" else "$day $hour"
            }
        }


        val cancel: AppCompatTextView = dialogView.findViewById(R.id.tv_cancel)
        // Cancel resets both the start and the end time in the view model, not only the end.
        cancel.setOnClickListener {
            viewModel?.resetStartTime()
            viewModel?.resetEndTime()
            endDatePickerDialog?.dismiss()
        }

        val startPickerStartTime: AppCompatTextView = dialogView.findViewById(R.id.picker_time_start_time_text)

        // The start row shows the committed start, formatted with the default second argument of
        // getDateFormTimestamp.
        viewModel?.let { vm ->
            startPickerStartTime.text = vm.getDateFormTimestamp(viewModel?.datePickerStart?.value ?: 0)
        } ?: run {
            startPickerStartTime.text = null
        }


        //确定
        val sure: AppCompatTextView = dialogView.findViewById(R.id.tv_sure)
        // A tap within 2000 ms of the last accepted tap on this view is ignored.
        sure.setOnClickListener {
            if (!DebouncingUtils.isValid(it, 2000L)) {
                return@setOnClickListener
            }

            // Commits the wheel value to datePickerEnd before checkEndTimeIsValid runs; on failure
            // the listener returns before dismiss and the sheet stays open.
            viewModel?.datePickerSelectedEnd?.value = dataPicker.getSelectTimestamps()
            viewModel?.datePickerEnd?.value = viewModel?.datePickerSelectedEnd?.value

            if (viewModel?.checkEndTimeIsValid() != true) return@setOnClickListener


            // With a start time to show, textView3 shows "start ~ end" in the item title color and
            // textView2 is cleared. Otherwise the initView layout is restored, showing the new end
            // time.
            if (viewModel?.shouldShowStartText() == true) {
                //显示起止时间
                mBinding?.textView2?.text = ""
                mBinding?.textView3?.setTextColor(ColorUtils.getColor(R.color.item_title_color))
                mBinding?.textView3?.text = "${
                    viewModel?.getDateFormTimestamp(
                        viewModel?.datePickerStart?.value ?: 0, false
                    )
                } ~ ${viewModel?.getDateFormTimestamp(viewModel?.datePickerEnd?.value ?: 0, false)}"
            } else {
                //只显示结束时间
                mBinding?.textView2?.text = "${
                    viewModel?.getDateFormTimestamp(
                        viewModel?.datePickerEnd?.value ?: 0, false
                    )
                }"
                mBinding?.textView3?.setTextColor(ColorUtils.getColor(R.color.title_hint_color))
                mBinding?.textView3?.text = getString(R.string.vehicle_key_share_revocation_time_title)

            }
            endDatePickerDialog?.dismiss()
        }


        val clTime: ConstraintLayout = dialogView.findViewById(R.id.date_picker_start_time)
        // Moving to the start picker copies the candidate end into datePickerEnd so the end wheel
        // reopens at it.
        clTime.setOnClickListener {
            if (DebouncingUtils.isValid(it, 2000L)) {
                viewModel?.datePickerEnd?.value = viewModel?.datePickerSelectedEnd?.value
                endDatePickerDialog?.dismiss()
                showStarDatePicker()
            }
        }


        // The subtitle starts from the picker's current day and hour; the listener above replaces
        // it as the wheels move.
        endDatePickerSubTitle.text = dataPicker.currentDay + " " + dataPicker.currentHour
        endDatePickerDialog!!.setCancelable(false)
        endDatePickerDialog!!.setContentView(dialogView)
        endDatePickerDialog!!.ownerActivity = this
        endDatePickerDialog!!.show()


    }

    private fun showStarDatePicker() {
        hideSoftInput()
        // The start sheet reuses the end-picker layout with its own title and the start-time row
        // hidden.
        startDatePickerDialog = BottomSheetDialog(this)
        val from = LayoutInflater.from(this)
        val dialogView = from.inflate(R.layout.pickerview_custom_options, null)

        val datePickTitle: AppCompatTextView = dialogView.findViewById(R.id.date_picker_title)
        datePickTitle.text = getString(R.string.time_picker_start_time)

        val datePickerCustom: DatePicker = dialogView.findViewById(R.id.date_picker_custom)
        val datePickerSubTitle: AppCompatTextView = dialogView.findViewById(R.id.date_picker_sub_title)

        datePickerCustom.setListener { day, hour ->
            if (day.isNotEmpty() && hour.isNotEmpty()) {
                viewModel?.datePickerSelectedStart?.value = datePickerCustom.getSelectTimestamps()
                val isNow = viewModel?.isNow(viewModel?.datePickerSelectedStart?.value ?: 0)
                datePickerSubTitle.text = if (isNow == true) "现在" else "$day $hour"
            }
        }

        val cancel: AppCompatTextView = dialogView.findViewById(R.id.tv_cancel)
        // Cancel goes back to the end picker without changing any start value.
        cancel.setOnClickListener {
            startDatePickerDialog?.dismiss()
            showEndDatePicker()
        }
        val sure: AppCompatTextView = dialogView.findViewById(R.id.tv_sure)
        sure.setOnClickListener {

            // 开始时间早于当前时间时不处理
            if (viewModel?.checkTimeBeforeNow(datePickerCustom.getSelectTimestamps()) == false) {
                viewModel?.datePickerSelectedStart?.value = datePickerCustom.getSelectTimestamps()
                viewModel?.datePickerStart?.value = viewModel?.datePickerSelectedStart?.value

                showEndDatePicker()
                startDatePickerDialog?.dismiss()
            }

        }

        val startPickerStartTime: ConstraintLayout = dialogView.findViewById(R.id.date_picker_start_time)
        startPickerStartTime.visibility = View.GONE

        // Places the wheel at the saved start, or 0 when none is saved.
        datePickerCustom.setStartPickerPosition(viewModel?.datePickerStart?.value ?: 0)

        viewModel?.let { vm ->
            datePickerSubTitle.text = vm.getDateFormTimestamp(viewModel?.datePickerStart?.value ?: 0)
        } ?: run {
            datePickerSubTitle.text = null
        }


        startDatePickerDialog!!.setCancelable(false)
        startDatePickerDialog!!.setContentView(dialogView)
        startDatePickerDialog!!.ownerActivity = this
        startDatePickerDialog!!.show()
    }

    /**
     * Public View handler that opens the end picker, from which the start picker is reached.
     */
    fun clickEndDatePicker(view: View?) {
        showEndDatePicker()
    }


    /**
     * MSG_SHARE_SUCCESS has the same value as the 16 branch in handleEvent.
     */
    companion object {
        const val MSG_SHARE_SUCCESS = 16
    }
}
