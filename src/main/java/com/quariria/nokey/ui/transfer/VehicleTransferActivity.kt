/*
 * Runs the screen that transfers a vehicle to another account by mobile number and captcha. It
 * loads the vehicle using the sn from the launching intent, and it lets the user pick a contact's
 * phone number once the contacts permission is granted. It watches the view model's mobile,
 * captcha and countdown state to enable the buttons and to label the captcha button. The end time
 * of the captcha countdown is stored in XConfig, so entering a valid mobile again resumes the
 * remaining wait. When the view model reports a successful transfer, the vehicle sn is returned as
 * the result and the screen closes.
 */
package com.quariria.nokey.ui.transfer

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.VehicleTransferBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.architecture.utils.enableClickViewEx50
import com.quariria.nokey.utils.netWorkIsOk
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleTransferActivity : AppActivity<VehicleTransferViewModel, VehicleTransferBinding>() {
    companion object {
        /**
         * Matched against Message.code in showResult: code 1 only shows a notice, while code 2
         * also returns the result and finishes.
         */
        const val MSG_CAPTCHA_SEND_SUCCESS = 1
        const val MSG_TRANSFER_SUCCESS = 2
    }

    /**
     * Both launchers are lateinit, so calling readContacts before initActivityLauncher has run
     * would throw.
     */
    private lateinit var pickAL: ActivityResultLauncher<Intent>
    private lateinit var readContactsPermissionAL: ActivityResultLauncher<String>

    fun readContacts(view: View?) {
        afterPermissionApply()
    }

    private fun afterPermissionApply() {
        readContactsPermissionAL.launch(Manifest.permission.READ_CONTACTS)
    }

    // 发送验证码
    fun sendTransferCaptcha(view: View?) {
        // Returns without a request when netWorkIsOk reports no network.
        if (!netWorkIsOk()) {
            return
        }
        viewModel?.captchaRequest()
    }

    override fun layoutId(): Int {
        return R.layout.activity_vehicle_transfer
    }

    override fun initData() {
        // The sn comes from the launching intent and may be null.
        viewModel?.loadVehicle(intent?.let { it.sn })
    }

    private fun initActivityLauncher() {
        readContactsPermissionAL = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                // The picker is limited to phone entries by MIME type, so the returned data points
                // at a phone row that readContact reads.
                val intent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI,
                )
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                pickAL.launch(intent)
            } else {
                showToast(getString(R.string.permission_apply_contract))
            }
        }

        pickAL = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            val data = result.data
            // A cancelled pick or a missing result intent leaves the current mobile unchanged.
            if (result.resultCode == RESULT_OK && data != null) {
                viewModel?.readContact(this, data)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.activity = this
        mBinding?.viewModel = viewModel

        // A change to the mobile recomputes the countdown and the finish button, while a change to
        // the captcha only affects the finish button.
        viewModel?.transferMobile?.observe(this) {
            _ ->
            refreshCaptchaState()
        }

        viewModel?.transferCaptcha?.observe(this) {
            _ ->
            refreshFinishButton()
        }

        viewModel?.captchaState?.observe(this) {
            refreshCaptchaContent(it)
        }
        initActivityLauncher()
    }

    //  下一步 | 确认转让车辆
    override fun onNextPress(view: View?) {
        super.onNextPress(view)
        confirmTransfer(view)
    }

    private fun confirmTransfer(view: View?) {
        if (!netWorkIsOk()) {
            return
        }
        val title = getString(R.string.transfer_vehicle_title_txt)
        // The confirmation text embeds the mobile that is currently entered.
        val msg = getString(R.string.transfer_confirm_tips, viewModel?.transferMobile?.value)

        // The transfer is sent only if the user confirms the dialog.
        showMultiDialog(title, msg, R.string.sure, {
            viewModel?.transferVehicle()
        })
    }

    override fun showResult(msg: Message) {
        super.showResult(msg)
        when (msg.code) {
            MSG_CAPTCHA_SEND_SUCCESS -> {
                showSuccessNotice(msg.msg)
            }

            MSG_TRANSFER_SUCCESS -> {
                showSuccessNotice(msg.msg, {
                    // The sn is returned only after the success notice completes.
                    setResult(viewModel?.nowVehicle?.value!!.sn)
                    finish()
                }, 1.2f)
            }
        }
    }

    // 刷新按钮的可点击状态
    private fun refreshFinishButton() {
        // A missing view model counts as invalid, so the button stays disabled.
        val enable = viewModel?.isValidTransferInfo() ?: false
        mBinding?.titleView?.nextTitle?.enableClickViewEx50(enable)
    }

    // 计算是否需要重新计时
    private fun refreshCaptchaState() {
        if (viewModel?.isValidMobile() == true) {
            val enableTime =
                XConfig.getLong("key_next_transfer_captcha_enable_time")
            // The stored end time becomes whole seconds left; 45,500 ms ahead gives 45, while 800
            // ms ahead, or a stored 0, gives 0 and resets.
            var event = enableTime - System.currentTimeMillis()
            event = if (event > 1000) event / 1000 else 0L
            if (event > 0) {
                // The same seconds go to remainTime and updateCountdown before the countdown
                // starts.
                viewModel?.remainTime = event.toInt()
                viewModel?.updateCountdown(event.toInt())
                viewModel?.startCountdown()
            } else {
                viewModel?.resetCountdown()
            }
        } else {
            viewModel?.disableCountdown()
        }

        // Keeps the cursor at the end of the input after the state refresh.
        mBinding?.inputEditText?.setSelection(mBinding?.inputEditText?.text?.length ?: 0)
        refreshFinishButton()
    }

    // 刷新验证码文案
    private fun refreshCaptchaContent(state: Int) {
        // A state of -1 means no valid mobile, 0 means the countdown has ended, and any other
        // value is the number of seconds left.
        when (state) {
            -1 -> {
                mBinding?.primaryText?.text = getString(R.string.get_captcha)
                mBinding?.primaryText?.enableClickViewEx(false)
            }
            0 -> {
                XConfig.saveValue(
                    "key_next_transfer_captcha_enable_time",
                    0,
                )
                mBinding?.primaryText?.enableClickViewEx(true)
                // After the first send, the label offers to send again instead of asking for a
                // captcha.
                val hasSendCaptcha = viewModel?.hasSendCaptcha?.value == true
                mBinding?.primaryText?.text =
                    resources.getString(if (hasSendCaptcha) R.string.get_again else R.string.get_captcha)
            }
            else -> {
                // Stores the absolute end time; a state of 60 saves the current time plus 60,000
                // ms for refreshCaptchaState to read back.
                XConfig.saveValue(
                    "key_next_transfer_captcha_enable_time",
                    System.currentTimeMillis() + (state * 1000),
                )
                mBinding?.primaryText?.enableClickViewEx(false)
                mBinding?.primaryText?.text = resources.getString(R.string.captcha_countdown, state)
            }
        }
    }

    /**
     * Writes the sn into this activity's own intent and returns that intent as the OK result.
     */
    private fun setResult(sn: String?) {
        intent.sn = sn
        setResult(RESULT_OK, intent)
    }
}
