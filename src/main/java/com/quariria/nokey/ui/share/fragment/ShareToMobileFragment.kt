/*
 * A bottom sheet for entering the phone number a key is shared to. Typed text is mirrored into
 * viewModel.shareMobile. The contacts button asks for READ_CONTACTS and, if it is granted, opens a
 * phone picker whose result the view model parses into the same LiveData. Confirm checks the
 * number with isMobile and hands it to the hosting VehicleShareActivity; otherwise it shows a
 * toast.
 */
package com.quariria.nokey.ui.share.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.ShareToMobileBinding
import com.dkey.patonkey.R
import com.quariria.nokey.architecture.base.BaseBottomSheetFragment
import com.quariria.nokey.architecture.utils.isMobile
import com.quariria.nokey.ui.share.VehicleShareActivity

class ShareToMobileFragment :
    BaseBottomSheetFragment<ShareToMobileViewModel, ShareToMobileBinding>() {

    /**
     * Both launchers are assigned in initActivityLauncher; calling readContacts before initView
     * would throw on the uninitialized property.
     */
    private lateinit var readContactsPermissionAL: ActivityResultLauncher<String>
    private lateinit var pickAL: ActivityResultLauncher<Intent>

    override fun layoutId(): Int {
        return R.layout.layout_share_key_sms
    }

    private fun afterPermissionApply() {
        readContactsPermissionAL.launch(Manifest.permission.READ_CONTACTS)
    }

    private fun initActivityLauncher() {
        readContactsPermissionAL =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { result: Boolean ->
                if (result) {
                    // Let the user pick a phone number from the contacts
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    // The MIME type limits the picker to phone number entries.
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    pickAL.launch(intent)
                } else {
                    // A denied permission only shows a toast, and no picker opens.
                    showToast(getString(R.string.permission_apply_contract))
                }
            }

        pickAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled pick or an empty result leaves the current number untouched.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                viewModel.readContact(requireContext(), it.data)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.fragment = this

        mBinding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit overwrites shareMobile; a null Editable is stored as an empty string.
                viewModel.shareMobile.value = s?.toString() ?: ""
            }
        })

        // Activity result launchers must be registered before the fragment is started, which is
        // why this runs during view setup.
        initActivityLauncher()
    }

    fun close(view: View?) {
        // Dismisses even if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    fun onConfirm(view: View?) {
        val mobile = viewModel.shareMobile.value
        // The let branch always returns, so only a null value reaches the final toast.
        mobile?.let {
            if (mobile.isMobile()) {
                val activity = activity
                // Under any other host activity, a valid number is silently ignored.
                if (activity is VehicleShareActivity) {
                    activity.onConfirm(mobile)
                }
            } else {
                showToast("请输入正确手机号")
            }
            return
        }
        showToast("请输入正确手机号")
    }

    fun readContacts(view: View?) {
        afterPermissionApply()
    }

    companion object {
        fun newInstance(): ShareToMobileFragment {
            return ShareToMobileFragment()
        }
    }
}
