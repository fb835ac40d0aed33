/*
 * Renders each function task row from its list of description pieces, drawing each piece in its
 * own colour within one line of text. A row with a null or empty list falls back to the header
 * name in grey. The header image follows the same rule as the daily task rows.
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

class AccountTaskFunctionAdapter : BaseBindingAdapter<ItemDailyTaskBinding, TaskDetailEntity>() {

    override fun convert(holder: VBViewHolder<ItemDailyTaskBinding>, item: TaskDetailEntity) {
        holder.vb.run {
            if (item.taskDepictEntityList.isNullOrEmpty()) {
                tvContent.text = item.headerName
                tvContent.setTextColor(Color.parseColor("#555555"))
            } else {
                item.taskDepictEntityList?.let { list->
                    val utils = SpanUtils.with(tvContent)
                    // Null pieces are skipped. A piece whose colour is null throws at the !!, and
                    // Color.parseColor only accepts a colour string such as "#FC6368".
                    list.forEach {data->
                        data?.let {
                            utils.append(StringUtil.getNotNullValue(it.depict))
                                .setForegroundColor(Color.parseColor(it.colour!!))
                        }
                    }
                    utils.create()
                }

            }
            // The image is shown only for header items with a non-empty URL and is hidden as gone
            // otherwise.
            if(!TextUtils.isEmpty(item.headerUrl) && item.isHeader==true){
                ivContent.loadImageSkipDiskCache(context, item.headerUrl!!)
                ivContent.visibleOrGone(true)
            }else{
                ivContent.visibleOrGone(false)
            }
        }
    }
}
