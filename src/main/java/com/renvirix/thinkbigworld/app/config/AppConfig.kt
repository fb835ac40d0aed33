package com.renvirix.thinkbigworld.app.config

/**
 * 全局运行配置
 */
object AppConfig {
    /**
     * 调试模式：为 true 时允许切换域名、显示调试提示并跳过家长验证
     */
    var DEBUG_BODE = false

    /**
     * 网络请求加载框的提示文字，启动页按当前语言设置
     */
    var loadingMessage = ""

    /**
     * 应用语言：1 中文，2 英文
     */
    var languageType = 1

    /**
     * 含状态栏/导航栏的屏幕宽高(px)，0 表示尚未测量
     */
    var appScreenHeightWithBar = 0
    /**
     * Stays 0 until measured. Treat 0 as unknown, not as a real width.
     */
    var appScreenWidthWithBar = 0

    /**
     * 首页小孩动画页面地址，首页写入、挑战页读取
     */
    var homeChildWebUrl = ""
}
