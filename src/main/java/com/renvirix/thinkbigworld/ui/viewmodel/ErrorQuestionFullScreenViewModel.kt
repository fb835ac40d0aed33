package com.renvirix.thinkbigworld.ui.viewmodel

/**
 * 错题全屏展示的
 */
class ErrorQuestionFullScreenViewModel {

}
