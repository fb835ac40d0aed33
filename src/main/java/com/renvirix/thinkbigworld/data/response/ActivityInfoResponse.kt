/*
 * Groups the activity, notice, receive and daily task parts of one response, and any of them may
 * be null.
 */
package com.renvirix.thinkbigworld.data.response

import com.renvirix.thinkbigworld.data.bean.TaskDaily

data class ActivityInfoResponse(
    val activityResponse: ActivityResponse?,
    val noticeResponse: NoticeResponse?,
    val receiveResponse: ReceiveResponse?,
    var taskFrameResponse: TaskDaily?
)
