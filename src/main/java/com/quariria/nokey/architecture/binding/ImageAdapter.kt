/*
 * Data-binding adapters that let layout XML set an ImageView's picture, either from a drawable
 * resource id or by loading a URL with Glide.
 */
package com.quariria.nokey.architecture.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * @JvmStatic 注解标注kotlin object类的方法为static
 */
object ImageAdapter {

    @JvmStatic
    @BindingAdapter(value = ["android:setImageResource"])
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @JvmStatic
    @BindingAdapter(value = ["url", "placeholder"], requireAll = true)
    fun setImageUrl(imageView: ImageView, url: String, placeholder: Int) {
        Glide.with(imageView.context).load(url)
            .apply(RequestOptions().placeholder(placeholder))
            .into(imageView)
    }
}
