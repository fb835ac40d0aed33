/*
 * Only for type "2": shows the share dialog from the cached URL, or requests the URL first.
 */
package com.renvirix.thinkbigworld.ui.web

fun checkShareUrl(activity: WebActivity, type: String) {
    if (type == "2") {
        val viewModel = activity.mViewModel
        val url = viewModel.shareUrlLiveData.value
        if (url == null) {
            viewModel.getById2C3Url()
        } else {
            activity.showShareDialog(url)
        }
    }
}
