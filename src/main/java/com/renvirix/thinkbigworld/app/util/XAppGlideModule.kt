package com.renvirix.thinkbigworld.app.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * @Description: Glide配置
 */
@GlideModule
class XAppGlideModule : AppGlideModule() {

}
