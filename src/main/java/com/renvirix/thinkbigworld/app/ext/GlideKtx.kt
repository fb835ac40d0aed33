/*
 * Loads remote images through Glide into ImageViews or custom targets, and each helper picks a
 * crop, corner or circle transform, a placeholder and how the memory and disk caches are used.
 * Each helper first returns without a request when the URL is null or empty, then gets a
 * RequestManager from glideRequest for whatever context object the caller passes. A placeholder of
 * -1 means none is set.
 */
package com.renvirix.thinkbigworld.app.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.GlideApp
import com.zhixinhuixue.library.common.ext.dp2px

import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * Picks the GlideApp.with overload for the argument's runtime type; null or any other type throws
 * NullPointerException, so callers must pass a Context, Fragment or View.
 */
fun glideRequest(context: Any?): RequestManager {
    return when (context) {
        is Context -> GlideApp.with(context)
        is Activity -> GlideApp.with(context)
        is FragmentActivity -> GlideApp.with(context)
        is Fragment -> GlideApp.with(context)
        is View -> GlideApp.with(context)
        else -> throw NullPointerException("not support")
    }
}

/**
 * 加载图片
 */
fun ImageView.loadImage(context: Context?, url: String?, centerCrop: Boolean = true) {
    // ObjectUtils.isEmpty counts null and "" as empty, and the view then keeps its current image.
    if (ObjectUtils.isEmpty(url)) return

    if (centerCrop) {
        glideRequest(context).load(url).centerCrop().into(this)
    } else {
        glideRequest(context).load(url).into(this)
    }
}

/**
 * 加载图片 不使用本地缓存
 */
fun ImageView.loadImageSkipDiskCache(context: Context?, url: String?, @DrawableRes placeholder: Int = -1, radius: Int = 0) {
    if (ObjectUtils.isEmpty(url)) return

    if (placeholder == -1) {
        if (radius>0){
            // Here radius goes to RoundedCorners as raw pixels, unlike loadRoundCornerImage, and
            // DiskCacheStrategy.NONE means the image is fetched again once the memory cache drops
            // it.
            glideRequest(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(this)
        }else
        {
            glideRequest(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
        }
    } else {
        if (radius>0){
            glideRequest(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .into(this)
        }else
        {
            glideRequest(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(placeholder).into(this)
        }
    }
}

/**
 * 加载图片 不使用本地缓存
 */
fun ImageView.loadCircleImageSkipDiskCache(context: Context?, url: String?) {
    if (ObjectUtils.isEmpty(url)) return

    // circleCrop clips the image to a circle that fits the target size, and no placeholder is
    // shown while it loads.
    glideRequest(context).load(url).circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
}

/**
 * 加载图片
 */
fun ImageView.loadImageUseCache(context: Context?, url: String?, @DrawableRes placeholder: Int = -1) {
    if (ObjectUtils.isEmpty(url)) return

    if (placeholder == -1) {
        // AUTOMATIC lets Glide choose what to store on disk for each source, and
        // skipMemoryCache(false) keeps the memory cache on.
        glideRequest(context).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into(this)
    } else {
        glideRequest(context).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).placeholder(placeholder).into(this)
    }
}

/**
 * 头像加载默认图
 */
fun ImageView.loadCircleImage(
        context: Context?,
        url: String?,
        @DrawableRes placeholder: Int = R.mipmap.ic_user_default_home
) {
    if (ObjectUtils.isEmpty(url)) return

    // The default avatar placeholder appears only when the URL is not empty; for an empty URL the
    // view keeps what it showed before.
    glideRequest(context).load(url).circleCrop().placeholder(placeholder).into(this)
}

/**
 * 加载图片，可设置圆角
 * @param radius 不传值时，默认不设置圆角
 */
fun ImageView.loadRoundCornerImage(context: Context?, url: String?, radius: Int = 0) {
    if (ObjectUtils.isEmpty(url)) return

    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap; radius
    // goes through dp2px, so callers pass dp, and 0 gives square corners.
    glideRequest(context).load(url).apply(
        RequestOptions.bitmapTransform(
            MultiTransformation(CenterCrop(), RoundedCorners(radius.dp2px()))
        )
    ).into(this)
}

/**
 * 加载图片 不使用本地缓存
 */
fun ImageView.loadImageSkipCache(
    context: Context?,
    url: String?,
    @DrawableRes placeholder: Int = -1,
    hideImageViewIfUrlEmpty: Boolean = false // 若地址为空则隐藏图片
) {
    // Hiding works one way only: a later call with a valid URL loads the image but does not make
    // the view visible again.
    if (url.isNullOrEmpty()) {// 图片地址为空，判断是否需要隐藏 imageView
        if (hideImageViewIfUrlEmpty) {// 根据标记隐藏图片
            visibleOrGone(false)
        }
        return
    }

    if (placeholder == -1) {
        // Both caches are bypassed, so every call fetches the image from the network again.
        glideRequest(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(this)
    } else {
        glideRequest(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(placeholder).into(
            this
        )
    }
}

fun ImageView.loadImageSkipCacheListen(
    context: Context?,
    url: String?,
    @DrawableRes placeholder: Int = -1,
    requestListener: RequestListener<Drawable>
) {
    if (ObjectUtils.isEmpty(url)) return
    if (placeholder ==-1) {
        // listener replaces any listeners set earlier on the request, while the placeholder branch
        // uses addListener, which appends; with one listener both act the same.
        glideRequest(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(requestListener)
                .skipMemoryCache(true).into(this)
    } else {
        glideRequest(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).placeholder(placeholder)//默认图
                .addListener(requestListener).into(this)
    }
}

fun View.loadImageSkipCacheListenBitmap(
    context: Context?,
    url: String?,
    @DrawableRes placeholder: Int = -1,
    customTarget: CustomTarget<Bitmap>
) {
    if (ObjectUtils.isEmpty(url)) return
    if (placeholder == -1) {
        // asBitmap hands the decoded Bitmap to customTarget's callbacks, which decide where it is
        // shown.
        glideRequest(context).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(customTarget)
    } else {
        glideRequest(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).placeholder(placeholder)//默认图
                .into(customTarget)
    }
}
