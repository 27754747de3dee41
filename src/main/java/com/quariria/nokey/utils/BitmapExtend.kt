/*
 * Extension helpers that decode, rotate, scale and save bitmaps and load user avatars through
 * Glide. getBitmapForPath decodes a file, asks readPictureDegree for its EXIF rotation and passes
 * the bitmap to rotaingImageView. Every showUserAvatar overload uses the same setup: getOptions
 * gives a bordered circle crop with the default avatar as placeholder and error, and getTransforms
 * loads that default avatar as the thumbnail.
 */
package com.quariria.nokey.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dkey.patonkey.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

fun String.getBitmapForPath(): Bitmap {
    var image = BitmapFactory.decodeStream(FileInputStream(this))
    val degree = readPictureDegree()
    if (degree > 0) {
        image = image.rotaingImageView(degree)
    }
    return image
}

/**
 * CheckResult is suppressed because the placeholder/error chain is called for its effect on
 * options and its return value is dropped.
 */
@SuppressLint("CheckResult")
private fun getOptions(context: Context): RequestOptions {
    val options: RequestOptions = RequestOptions.bitmapTransform(
        MyCropCircleWithBorderTransformation(
            ConvertUtils.dp2px(4f),
            ContextCompat.getColor(context, R.color.color_dcdfe8)
        )
    )
    options.placeholder(R.drawable.user_avatar_icon).error(R.drawable.user_avatar_icon)
    return options
}

/**
 * Loads the bundled default avatar with the same circle-and-border options, so a round default
 * image shows until the real image arrives.
 */
private fun getTransforms(context: Context): RequestBuilder<Drawable> {
    return Glide.with(context).load(R.drawable.user_avatar_icon)
        .apply(getOptions(context))
}

/**
 * Maps the EXIF orientation to clockwise degrees, e.g. ORIENTATION_ROTATE_270 gives 270; normal,
 * flipped or missing orientations give 0, and an IOException is printed and also gives 0.
 */
fun String.readPictureDegree(): Int {
    var degree = 0
    try {
        val exif = ExifInterface(this)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return degree
}

/**
 * Rotates with filtering, so a 90 degree turn of a 400x300 bitmap gives 300x400; on
 * OutOfMemoryError the receiver comes back unchanged. When a new bitmap is made the receiver is
 * recycled, so callers must use only the result.
 */
fun Bitmap.rotaingImageView(angle: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle.toFloat())
    val resizedBitmap = try {
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    } catch (e: OutOfMemoryError) {
        null
    }
    val calcBitmap = resizedBitmap ?: this
    // createBitmap may return the source itself when nothing changes, and this check keeps the
    // returned bitmap from being recycled.
    if (this !== calcBitmap) {
        this.recycle()
    }
    return calcBitmap
}

/**
 * Writes a quality-100 JPEG named by the current milliseconds. Android 10 and later insert it into
 * the shared Pictures collection through MediaStore; older versions write to the app-specific
 * external Pictures directory. The returned path stays empty when no MediaStore row is made or
 * getImagePath gives null.
 */
fun Bitmap.saveMediaToStorage(context: AppCompatActivity): String {
    val filename = "${System.currentTimeMillis()}.jpg"
    var imgAbsolutePath = ""
    var fos: OutputStream? = null

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.contentResolver?.also { resolver ->
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            val imageUri: Uri? =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = imageUri?.let { resolver.openOutputStream(it) }
            //如果系统返回给我们的Uri不为空，那么取得这个文件的路径
            if (imageUri != null) {
                val imagePath = getImagePath(imageUri, context)
                imgAbsolutePath = imagePath ?: ""
            }
        }
    } else {
        val imagesDir =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(imagesDir, filename)
        fos = FileOutputStream(image)
        imgAbsolutePath = image.absolutePath
    }

    // use closes the stream after writing; with no stream nothing is written.
    fos?.use {
        this.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
    return imgAbsolutePath
}
/**
 * Bound to the activity lifecycle, caches source and transformed results on disk.
 */
fun Bitmap.showUserAvatar(context: AppCompatActivity, imageView: ImageView) {
    Glide.with(context)
        .load(this)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.user_avatar_icon)
        .error(R.drawable.user_avatar_icon)
        .skipMemoryCache(false)
        .dontAnimate()
        .apply(getOptions(context))
        .thumbnail(getTransforms(context))
        .into(imageView)
}


fun Bitmap.zoom(w: Int, h: Int): Bitmap {
    val originWidth = width
    val originHeight = height
    val matrix = Matrix()
    // Scale factors are target over original size in floating point: 200x100 zoomed to 100x100
    // uses 0.5 and 1.0. The receiver is not recycled.
    matrix.postScale(w / originWidth.toFloat(), h / originHeight.toFloat())
    return Bitmap.createBitmap(this, 0, 0, originWidth, originHeight, matrix, true)
}

/**
 * Bound to the fragment lifecycle; requireContext throws if the fragment is detached.
 */
fun Bitmap.showUserAvatar(context: Fragment, imageView: ImageView) {
    Glide.with(context)
        .load(this)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .dontAnimate()
        .apply(getOptions(context.requireContext()))
        .thumbnail(getTransforms(context.requireContext()))
        .into(imageView)
}

fun String.showUserAvatar(context: AppCompatActivity, imageView: ImageView) {
    Glide.with(context)
        .load(this)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .dontAnimate()
        .apply(getOptions(context))
        .thumbnail(getTransforms(context))
        .into(imageView)
}

/**
 * A null receiver is handed to Glide unchanged.
 */
fun String?.showUserAvatar(context: Fragment, imageView: ImageView) {
    Glide.with(context)
        .load(this)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .dontAnimate()
        .apply(getOptions(context.requireContext()))
        .thumbnail(getTransforms(context.requireContext()))
        .into(imageView)
}
