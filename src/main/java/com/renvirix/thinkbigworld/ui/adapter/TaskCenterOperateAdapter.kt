/*
 * Binds task-center rows: the task text, a coin count and an icon. A single action button's
 * background, text and color are all driven by recordStatus. The action button and tvGoSettingTask
 * are registered as child click views, so their taps reach the adapter's item-child click listener
 * instead of the row click.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.TaskRecordResponse
import com.renvirix.thinkbigworld.databinding.ItemTaskSelectBinding

class TaskCenterOperateAdapter : BaseBindingAdapter<ItemTaskSelectBinding, TaskRecordResponse>() {
    init {
        // BaseQuickAdapter only dispatches item-child clicks for view IDs registered here; any
        // other child view inside the row does not trigger that listener.
        addChildClickViewIds(
            R.id.tvFuncName,
            R.id.tvGoSettingTask
        )
    }

    override fun convert(holder: VBViewHolder<ItemTaskSelectBinding>, item: TaskRecordResponse) {
        val vb = holder.vb
        // Nature and name are each passed through StringUtil.getNotNullValue before being joined
        // into one line.
        vb.tvTaskContent.text = StringUtil.getNotNullValue(item.taskNature) + StringUtil.getNotNullValue(item.taskName)
        vb.tvCount.text = "X " + item.coin
        vb.ivTaskLogo.loadImageSkipDiskCache(context, item.icon, R.mipmap.ic_task_note)

        // 0 shows a yellow "go to" button, 1 shows a green "receive" button, and any other value
        // falls through to the outlined, green-text "received" state. All three branches set
        // background, text and color, so recycled rows stay consistent.
        when (item.recordStatus) {
            0 -> { vb.tvFuncName.setBackgroundResource(R.drawable.radius_30_white_shadow_yellow)
                vb.tvFuncName.text = context.resources.getString(R.string.go_to)
                vb.tvFuncName.setTextColor(Color.parseColor("#FFFFFF"))
            }

            1 -> { vb.tvFuncName.setBackgroundResource(R.drawable.radius_30_white_shadow_green)
                vb.tvFuncName.text = context.resources.getString(R.string.receive)
                vb.tvFuncName.setTextColor(Color.parseColor("#FFFFFF"))
            }

            else -> {
                vb.tvFuncName.setBackgroundResource(R.drawable.radius_30_stroke_green)
                vb.tvFuncName.text = context.resources.getString(R.string.received)
                vb.tvFuncName.setTextColor(Color.parseColor("#98C84B"))
            }
        }



    }
}
