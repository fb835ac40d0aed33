/*
 * Shows each task as a selectable card. A selected task gets an orange-stroked background and a
 * checked mark; an unselected one gets a white background and an empty mark.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.data.bean.TaskBean
import com.renvirix.thinkbigworld.databinding.ItemAccountCenterTaskSelectBinding

class AccountTaskAdapter: BaseBindingAdapter<ItemAccountCenterTaskSelectBinding, TaskBean>() {


    override fun convert(holder: VBViewHolder<ItemAccountCenterTaskSelectBinding>, item: TaskBean) {
        holder.vb.run {
            // When select is null the whole block is skipped, so the task name is not set either.
            item.select?.let {
                if(it){
                    llTask.background=context.getDrawable(R.drawable.radius_15_stroke_orange)
                    ivTaskChecked.setImageResource(R.mipmap.ic_account_center_task_checked)
                }else{
                    llTask.background=context.getDrawable(R.drawable.radius_15_white)
                    ivTaskChecked.setImageResource(R.mipmap.ic_account_center_task_checked_no)
                }
                tvTaskName.text=item.taskName
            }
        }
    }
}
