/*
 * Renders each daily task row as one line of text plus an optional header image. When both the
 * task nature and the task name are present, the text is built from coloured spans. Otherwise the
 * header name is shown plainly in grey.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.TaskDetailEntity
import com.renvirix.thinkbigworld.databinding.ItemDailyTaskBinding
import me.hgj.mvvmhelper.ext.visibleOrGone

class AccountTaskDailyAdapter : BaseBindingAdapter<ItemDailyTaskBinding, TaskDetailEntity>() {

    override fun convert(holder: VBViewHolder<ItemDailyTaskBinding>, item: TaskDetailEntity) {
        holder.vb.run {
            if (!TextUtils.isEmpty(item.taskNature) && !TextUtils.isEmpty(item.taskName)) {
                // In SpanUtils each setForegroundColor styles the piece appended just before it.
                // So nature "Read" and name "Book" give "Read【Book】" with "Book" in red and the
                // closing bracket in grey, while the leading part keeps the default colour.
                SpanUtils.with(tvContent).append(item.taskNature + "【")
                    .append(StringUtil.getNotNullValue(item.taskName))
                    .setForegroundColor(Color.parseColor("#FC6368")).append("】")
                    .setForegroundColor(Color.parseColor("#555555"))
                    .create()
            } else {
                tvContent.text = item.headerName
                tvContent.setTextColor(Color.parseColor("#555555"))
            }
            // The image is shown only for a header item that has a non-empty URL; every other row
            // hides it as gone, so it takes no space.
            if(!TextUtils.isEmpty(item.headerUrl) && item.isHeader ==true){
                ivContent.loadImageSkipDiskCache(context, item.headerUrl!!)
                ivContent.visibleOrGone(true)
            }else{
                ivContent.visibleOrGone(false)
            }
        }
    }
}
