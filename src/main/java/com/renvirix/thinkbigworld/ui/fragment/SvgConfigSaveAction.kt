/*
 * Saves an SVGA config to preferences only when its loadingSvga is present.
 */
package com.renvirix.thinkbigworld.ui.fragment

import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.data.bean.SvgConfig

/**
 * loadingSvga 不为空时保存 SVGA 配置
 * @return Function1<SvgConfig, Unit>
 */
internal val svgConfigSaveAction: (SvgConfig) -> Unit = { svgConfig ->
    if (svgConfig.loadingSvga != null && svgConfig.loadingSvga!!.isNotEmpty()) {
        // A null or empty loadingSvga skips this write.
        SpUtils.put("PREF_KEY_SVG_CONFIG", svgConfig)
    }
}
