/*
 * Lets the user edit their profile: avatar from the camera or gallery, nickname on a separate
 * screen, birthday from a date picker, and a WeChat authorization request. initData seeds
 * viewModel.userProfileData from App.userProfile and then registers the result launchers that
 * every later avatar and nickname flow goes through. Camera and gallery requests first check the
 * network, then a permission launcher, and only its granted branch starts the capture or pick
 * launcher. New profile data flows through the userProfileData observer, which fills the birthday
 * string and nickname LiveData that the binding and the secondText view display.
 */
package com.quariria.nokey.ui.user

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.hideSoftInput
import com.quariria.nokey.architecture.utils.isWeixinAvilible
import com.quariria.nokey.component.permission.Permission
import app.databinding.UserEditProfileBinding
import com.quariria.nokey.network.entity.UserProfileBean
import com.quariria.nokey.ui.user.model.UserEditProfileViewModel
import com.quariria.nokey.utils.getImagePath
import com.quariria.nokey.utils.getBitmapForPath
import com.quariria.nokey.utils.getYearsBefore
import com.quariria.nokey.utils.netWorkIsOk
import com.quariria.nokey.utils.saveMediaToStorage
import com.quariria.nokey.utils.showUserAvatar
import com.quariria.nokey.utils.wechatAuthReq
import com.quariria.nokey.utils.zoom
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.FileNotFoundException
import java.util.Calendar

class UserEditProfileActivity : AppActivity<UserEditProfileViewModel, UserEditProfileBinding>() {

    @Suppress("PrivatePropertyName")
    private lateinit var cameraPermissionAL: ActivityResultLauncher<String>

    @Suppress("PrivatePropertyName")
    private lateinit var captureAL: ActivityResultLauncher<Void?>

    @Suppress("PrivatePropertyName")
    private lateinit var saveAL: ActivityResultLauncher<Array<String>>

    @Suppress("PrivatePropertyName")
    private lateinit var galleryAL: ActivityResultLauncher<Intent>

    @Suppress("PrivatePropertyName")
    private lateinit var userNameAL: ActivityResultLauncher<Intent>

    /**
     * Callbacks refer to captureAL and galleryAL before those are assigned further down. This
     * works because a callback only runs after this method has registered all five launchers.
     */
    private fun initActivityLauncher() {
        cameraPermissionAL = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                captureAL.launch(null)
            } else {
                showToast(getString(R.string.permission_apply_camera))
            }
        }

        captureAL = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) {
            // The preview is scaled to 80 by 80 of the unit that SizeUtils.dp2px converts, before it is
            // saved or shown.
            val bitmap = it?.let { it1 ->
                it1.zoom(
                    SizeUtils.dp2px(80f),
                    SizeUtils.dp2px(80f)
                )
            }
            // If the capture was cancelled, bitmap is null, so path is null and nothing is
            // uploaded or shown. A non-null bitmap is shown even when saving returned an empty
            // path; it just isn't uploaded.
            try {
                val path = bitmap?.let { it1 -> it1.saveMediaToStorage(this) }
                if (!path.isNullOrEmpty()) {
                    viewModel?.uploadAvatar(path)
                }
                if (bitmap != null)
                    bitmap.showUserAvatar(this, mBinding?.imageView as ImageView)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

        saveAL = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Every requested permission must be granted. If the result map is empty, all returns
            // true and the picker still opens.
            if (it.all { r -> r.value }) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                galleryAL.launch(intent)
            } else {
                showToast("需要存储权限才能使用相册")
            }
        }

        galleryAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                try {
                    // A missing result intent or URI leaves path null, so the block is skipped
                    // without an error.
                    val uri: Uri? = it.data?.data
                    val path = uri?.let { u -> getImagePath(u, this) }
                    if (!path.isNullOrEmpty()) {
                        // The bitmap is only loaded for display; the upload receives the file
                        // path, not the bitmap.
                        val bitmap: Bitmap = path.getBitmapForPath()
                        viewModel?.uploadAvatar(path)
                        bitmap.showUserAvatar(this, mBinding?.imageView as ImageView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        userNameAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Re-setting the value triggers the userProfileData observer, so the nickname and
                // birthday text refresh from App.userProfile. If that is null, an empty bean is
                // used.
                viewModel?.userProfileData?.value = App.userProfile ?: UserProfileBean()
            }
        }

    }

    fun getCameraPermission() {
        // With no network, this returns silently before any permission prompt is shown.
        if (!netWorkIsOk()) return
        cameraPermissionAL.launch(Manifest.permission.CAMERA)
    }

    fun getImageFromGallery() {
        if (!netWorkIsOk()) return
        // The permissions from Permission.getSDCardPermission go to saveAL, and its callback opens
        // the gallery picker.
        saveAL.launch(Permission.getSDCardPermission())
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when {
            // Only message code 8 is handled here; its msg string is passed to downImage.
            msg.code == 8 -> downImage(msg.msg)
        }
    }

    override fun initData() {
        super.initData()
        // If there is no cached profile, a default UserProfileBean is used, and its userFaceUrl is
        // what the avatar view shows.
        val userProfileBean = App.userProfile ?: UserProfileBean()
        viewModel?.userProfileData?.value = userProfileBean
        userProfileBean.userFaceUrl.showUserAvatar(this, mBinding?.imageView as ImageView)

        initActivityLauncher()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel

        //微信授权返回后，在这里获取用户信息
        LiveEventBus.get("event_share_to_weixin_result", String::class.java)
            .observe(this) {
                getWechatUserInfo(it)
            }

        // Each new profile value re-derives the display birthday with formatTime and copies the
        // nickname, so setting userProfileData is enough to refresh both.
        viewModel?.userProfileData?.observe(this) {
            viewModel?.birthDayStrData?.value = viewModel?.formatTime(it.birthday)
            viewModel?.userNameData?.value = it.userNickName
        }

        viewModel?.birthDayStrData?.observe(this) {
            // An empty formatted birthday shows a placeholder instead of a blank field.
            mBinding?.secondText?.text = if (it.isEmpty()) "未填写" else it
        }

        // Returning true consumes every touch on frameLayout, so the touches never reach views
        // beneath it.
        mBinding?.frameLayout?.setOnTouchListener { v, _ ->
            return@setOnTouchListener true
        }
    }

    /**
     * 点击事件
     */
    fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_user_nickname_edit -> {
                userNameAL.launch(
                    Intent(
                        this,
                        UserEditNicknameActivity::class.java
                    )
                )
            }
            R.id.tv_user_birthday_edit -> {
                showStarDatePicker()
            }
            R.id.iv_user_avatar -> {
                showImageSelectDialog()
            }
            R.id.tv_wechat -> {
                // Offline, the WeChat branch stops here and nothing is shown.
                if (!netWorkIsOk()) return

                //微信未安装则直接退出，不进行下面的操作
                if (!isWeixinAvilible()) {
                    showToast("请安装微信")
                    return
                }
                wechatAuthReq()
            }
            else -> {}
        }
    }

    var imageSelectDialog: BottomSheetDialog? = null

    private fun showStarDatePicker() {
        hideSoftInput()
        val pvTime =
            TimePickerBuilder(this) { date, _ ->
                if (netWorkIsOk()) {
                    val birthdayCalendar = Calendar.getInstance()
                    birthdayCalendar.time = date
                    viewModel?.birthDayStrData?.value = viewModel?.formatCalendar(birthdayCalendar)
                    val userProfile = viewModel?.userProfileData?.value
                    // The birthday is written into the bean in place, and userProfileData is not
                    // re-set, so its observer does not run. The text updates through
                    // birthDayStrData instead. The value stored is date.time in milliseconds.
                    userProfile?.birthday = date.time
                    viewModel?.updateUserProfile()
                }
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDate(Calendar.getInstance())
                .setRangeDate(Calendar.getInstance().getYearsBefore(70), Calendar.getInstance())
                .setDecorView(mBinding?.constraintLayout)
                .build()
        pvTime.show()
    }

    override fun layoutId(): Int {
        return R.layout.activity_user_edit_profile
    }

}
