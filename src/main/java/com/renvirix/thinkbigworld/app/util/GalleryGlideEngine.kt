/*
 * Loads images for the picture selector with Glide, caching both original and transformed images
 * on disk and center-cropping them into the target view. One shared instance comes from
 * createGlideEngine. Each load method returns early when ActivityCompatHelper.assertValidRequest
 * rejects the context, and the nullable-argument methods also return on a null context or view or
 * an empty URL. pauseRequests and resumeRequests forward to Glide's request manager for the
 * context.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * 功能 Gallery图片加载引擎
 */
class GalleryGlideEngine : ImageEngine {
    companion object {
        private var instance: GalleryGlideEngine? = null
        /**
         * Double-checked locking: the outer null check skips the lock once the instance exists,
         * and the inner check stops two threads that both saw null from each creating one.
         */
        fun createGlideEngine(): GalleryGlideEngine {
            if (null == instance) {
                synchronized(GalleryGlideEngine::class.java) {
                    if (null == instance) {
                        instance = GalleryGlideEngine()
                    }
                }
            }
            return instance!!
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
            )
            .into(imageView)
    }

    /**
     * Same request as the three-argument loadImage, but it loads at maxWidth by maxHeight and
     * center-crops to that size, for example 200 by 200 for a 200-pixel square cell.
     */
    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (context == null || imageView == null || url.isNullOrEmpty()) {
            return
        }
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(maxWidth, maxHeight)
                    .centerCrop()
            )
            .into(imageView)
    }

    /**
     * Load album cover
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Same request as loadImage, applied to the album cover view.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
            )
            .into(imageView)
    }


    /**
     * Used for grid cells; unlike loadImage it accepts nulls and returns without loading on a null
     * context or view or an empty URL.
     */
    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || url.isNullOrEmpty()) {
            return
        }
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
            )
            .into(imageView)
    }

    override fun pauseRequests(context: Context?) {
        if (context == null) {
            return
        }
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        if (context == null) {
            return
        }
        Glide.with(context).resumeRequests()
    }
}
