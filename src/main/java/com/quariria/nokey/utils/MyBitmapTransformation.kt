/*
 * Adapts Glide's Transformation so subclasses implement only the bitmap-level transform. The
 * resource method checks the requested size, replaces SIZE_ORIGINAL with the bitmap's own
 * dimensions, takes the pool from Glide and wraps the result again.
 */
package com.quariria.nokey.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.util.Util

/**
 * Base of the app's Glide bitmap transformations: resolves the target size and hands the bitmap
 * to transform; the original resource is returned when transform gives back the same bitmap.
 */
abstract class MyBitmapTransformation : Transformation<Bitmap> {

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        // Throws IllegalArgumentException unless both sizes are positive or SIZE_ORIGINAL.
        require(Util.isValidDimensions(outWidth, outHeight)) { "Cannot apply transformation on width: $outWidth or height: $outHeight" }
        val pool = Glide.get(context).bitmapPool
        val toTransform = resource.get()
        val targetWidth = if (outWidth == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL) toTransform.width else outWidth
        val targetHeight = if (outHeight == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL) toTransform.height else outHeight
        val transformed = transform(context.applicationContext, pool, toTransform, targetWidth, targetHeight)
        // An unchanged bitmap keeps its original resource, so it is not wrapped twice. A new
        // bitmap is wrapped with the pool so it goes back there when released.
        return if (toTransform == transformed) resource else BitmapResource.obtain(transformed, pool)!!
    }

    protected fun setCanvasBitmapDensity(toTransform: Bitmap, canvasBitmap: Bitmap) {
        // Copies the source density so the new bitmap draws at the same scale.
        canvasBitmap.density = toTransform.density
    }

    abstract fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap
}
