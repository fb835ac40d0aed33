package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * 已订正错题查看页的ViewModel，页面不发请求
 */
class WrongBookCorrectedViewModel : BaseViewModel() {

}
