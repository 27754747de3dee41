/*
 * A Glide bitmap transformation that circle-crops the image and then draws a stroked ring of
 * borderColor on top of the cropped bitmap. equals, hashCode and updateDiskCacheKey all depend on
 * borderSize and borderColor, so transformations with different borders are cached separately.
 */
package com.quariria.nokey.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * A {@link com.bumptech.glide.load.Transformation} that crop's an image into a circular shape
 * with a colored border and a transparent background.
 */
 class MyCropCircleWithBorderTransformation(private val borderSize: Int, private val borderColor: Int) : MyBitmapTransformation() {

    override fun equals(other: Any?): Boolean {
        return other is MyCropCircleWithBorderTransformation && other.borderSize == this.borderSize && other.borderColor == this.borderColor
    }

    override fun hashCode(): Int {
        // Equal instances share borderSize and borderColor, so they always get the same hash,
        // matching equals.
        return 882652245 + this.borderSize * 100 + this.borderColor + 10
    }

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        setCanvasBitmapDensity(toTransform, result)
        val paint = Paint()
        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        // 抗锯齿处理
        paint.strokeWidth = (borderSize + 1.5f)
        paint.isAntiAlias = true
        // Despite its name this is the smaller side, that is, the diameter: for 100x80 output and
        // borderSize 4 the ring is centred at (40, 40) with radius 38 and a 5.5-pixel stroke.
        val radius = outWidth.coerceAtMost(outHeight)
        val canvas = Canvas(result)
        canvas.drawCircle(radius / 2f, radius / 2f, radius / 2f - borderSize / 2f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val data = "$ID$borderSize$borderColor".toByteArray(Key.CHARSET)
        messageDigest.update(data)
    }

    companion object {
        private const val ID = "jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1"
        private const val VERSION = 1
    }
}
