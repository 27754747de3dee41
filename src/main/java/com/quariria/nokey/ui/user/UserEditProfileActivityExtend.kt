/*
 * Extension functions on UserEditProfileActivity that change the user's avatar and nickname,
 * sharing the activity's mBinding, viewModel and imageSelectDialog. On the WeChat path,
 * getWechatUserInfo exchanges an auth code for a token, then fetches the profile, shows its avatar
 * URL and writes its nickname into the profile LiveData. It then hands the same URL to
 * imageFromUrlToBitmap, which downloads the image, saves it to storage, uploads the saved path and
 * shows the bitmap. downImage only posts a downloaded bitmap on an event bus, and
 * showImageSelectDialog routes the user to the camera or the gallery.
 */
package com.quariria.nokey.ui.user

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dkey.patonkey.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isUserNameRegex
import com.quariria.nokey.utils.saveMediaToStorage
import com.quariria.nokey.utils.showUserAvatar
import com.quariria.nokey.utils.getWechatAccessToken
import com.quariria.nokey.utils.getWechatUserInfoBean
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Loads the image at [url] as a bitmap and posts it on the new-avatar event.
 */
fun UserEditProfileActivity.downImage(url: String) {
    // The bitmap goes to a CustomTarget rather than a view, so the result is handled only in the
    // callback; disk and memory caches are both allowed.
    Glide.with(this).asBitmap().load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .into(object : CustomTarget<Bitmap>() {
            // Left empty because this target keeps no reference to the bitmap.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                // Subscribers registered for this key with the Bitmap type receive the loaded
                // image.
                LiveEventBus.get("event_new_user_avatar", Bitmap::class.java).post(bitmap)
            }

        })
}

/**
 * Exchanges the WeChat auth [code] for the user's WeChat profile and fills
 * the avatar and nickname from it.
 */
fun UserEditProfileActivity.getWechatUserInfo(code: String) {
    // The failure block only logs errMsg, and the third block is empty.
    mBinding?.viewModel?.launchGo({
        val token = this@getWechatUserInfo.getWechatAccessToken(code)
        // A null token or a null profile ends the block silently, with no message to the user.
        if (token == null) {
            return@launchGo
        }
        val bean = this@getWechatUserInfo.getWechatUserInfoBean(
            token.accessToken, token.openid
        )
        if (bean == null) {
            return@launchGo
        }
        bean.headimgurl.showUserAvatar(this@getWechatUserInfo, mBinding?.imageView as ImageView)
        // Assumes userProfileData already holds a value; the !! throws otherwise.
        val bean1 = viewModel?.userProfileData?.value!!
        val nickname = bean.nickname
        // A nickname that fails isUserNameRegex keeps the old one and shows a toast, but postValue
        // still runs either way.
        if (nickname.isUserNameRegex()) {
            bean1.userNickName = nickname
        } else {
            showToast("您的微信昵称不符合星桥规范，请手动填写")
        }
        viewModel?.userProfileData?.postValue(bean1)
        // The avatar is shown again here after the download, and this step also uploads it.
        imageFromUrlToBitmap(bean.headimgurl)

    }, {
        KLog.e(it.errMsg)
    }, {

    }, false)
}

/**
 * Downloads the image at [url], uploads it as the new avatar and shows it.
 */
fun UserEditProfileActivity.imageFromUrlToBitmap(url: String) {
    Glide.with(
        this@imageFromUrlToBitmap
    )//上下文
        .asBitmap()//将图片转换为bitmap格式
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL) //设置缓存,如果之前缓存过,就不再网络加载,而直接从缓存中加载
        .skipMemoryCache(false) //设置是否允许内存缓存
        .into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                val saveMediaToStorage = bitmap.saveMediaToStorage(this@imageFromUrlToBitmap)
                // The upload runs only when saving returned a non-empty path; the bitmap is
                // displayed even when saving fails.
                if (saveMediaToStorage.isNotEmpty()) {
                    viewModel?.uploadAvatar(saveMediaToStorage)
                }
                bitmap.showUserAvatar(
                    this@imageFromUrlToBitmap,
                    mBinding?.imageView as ImageView
                )
            }
        })
}

/**
 * Shows a bottom sheet to pick a new avatar from the camera or the gallery.
 */
fun UserEditProfileActivity.showImageSelectDialog() {
    // Each call creates a new dialog and overwrites the field.
    imageSelectDialog = BottomSheetDialog(this)
    val view = LayoutInflater.from(this).inflate(R.layout.layout_image_select_hint, null)
    // The camera and gallery options start their action and then dismiss the sheet; cancel only
    // dismisses it.
    view.findViewById<AppCompatTextView>(R.id.tv_camera).setOnClickListener {
        getCameraPermission()
        imageSelectDialog?.dismiss()
    }
    view.findViewById<AppCompatTextView>(R.id.tv_gallery).setOnClickListener {
        getImageFromGallery()
        imageSelectDialog?.dismiss()
    }
    view.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
        imageSelectDialog?.dismiss()
    }
    imageSelectDialog?.setContentView(view)
    imageSelectDialog?.setOwnerActivity(this)
    // Clear the sheet container's background so the layout's own background shows
    imageSelectDialog?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        ?.setBackgroundResource(android.R.color.transparent)
    imageSelectDialog?.show()
}
