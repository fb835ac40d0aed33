/*
 * Lambda that shows its string argument as a short ToastUtils toast.
 */
package com.renvirix.thinkbigworld.ui.activity

import com.blankj.utilcode.util.ToastUtils

internal val ExciseComputeDetailInitView2 = fun(it:String){
    ToastUtils.showShort(it)
}
