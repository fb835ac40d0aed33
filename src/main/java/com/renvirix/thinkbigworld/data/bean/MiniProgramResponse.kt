/*
 * Holds a program path and a program id, both nullable and without defaults.
 */
package com.renvirix.thinkbigworld.data.bean

data class MiniProgramResponse(
    var wechatProgramPath:String?,
    var wechatProgramId:String?,
)
