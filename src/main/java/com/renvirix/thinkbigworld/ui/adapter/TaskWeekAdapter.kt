/*
 * Binds one day cell of a weekly task strip. Line visibility comes from showLeftLine and
 * showRightLine, and the status image and label come from recordStatus. isToday then overrides
 * label, color and image for the current day. tomorrowStatus toggles the reward image, using
 * INVISIBLE so the cell keeps its width.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.data.bean.WeekTaskDetail
import com.renvirix.thinkbigworld.databinding.ItemWeekTaskCenterBinding
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visibleOrInvisible

class TaskWeekAdapter : BaseBindingAdapter<ItemWeekTaskCenterBinding, WeekTaskDetail>() {

    override fun convert(holder: VBViewHolder<ItemWeekTaskCenterBinding>, item: WeekTaskDetail) {
        val vb = holder.vb

        // Only the value 1 shows the left connector; every other value, including anything
        // unexpected, hides it with GONE.
        when (item.showLeftLine) {
            1 -> {
                vb.lineLeft.visibleOrGone(true)
            }

            else-> {
                vb.lineLeft.visibleOrGone(false)
            }
        }


        vb.tvWeekName.setTextColor(Color.parseColor("#404040"))

        vb.tvWeekName.text = item.dayOfWeek



        // Status 0 swaps the day name for the "undone" text; 1 shows the finished icon; 2 and
        // every other value show the gold icon.
        when(item.recordStatus) {
            0 -> { vb.ivWeekSignState.setImageResource(R.mipmap.ic_week_task_sign_no)
                vb.tvWeekName.text = context.getString(R.string.undone)
            }
            1 -> { vb.ivWeekSignState.setImageResource(R.mipmap.ic_task_finish) }
            2 -> { vb.ivWeekSignState.setImageResource(R.mipmap.ic_task_gold) }
            else -> { vb.ivWeekSignState.setImageResource(R.mipmap.ic_task_gold) }
        }

        // For today the label becomes "today" in red, whatever recordStatus set above. The image
        // is re-picked so status 0 shows gold instead of the unsigned icon.
        when (item.isToday) {
            1-> {
                vb.tvWeekName.setTextColor(Color.parseColor("#FF5A51"))

                vb.tvWeekName.text = context.getString(R.string.today)

                when (item.recordStatus) {
                    1 -> { vb.ivWeekSignState.setImageResource(R.mipmap.ic_task_finish) }
                    else -> { vb.ivWeekSignState.setImageResource(R.mipmap.ic_task_gold) }
                }
            }

            else-> {
                // Non-today cells hide svgTodaySign.
                vb.svgTodaySign.visibleOrGone(false)

                // Example: recordStatus 0 on a non-today cell gives the unsigned icon, the
                // "undone" label and white text; any other status keeps #404040.
                when(item.recordStatus) {
                    0 -> { vb.tvWeekName.setTextColor(Color.parseColor("#FFFFFF")) }
                    else -> { vb.tvWeekName.setTextColor(Color.parseColor("#404040")) }
                }
            }
        }

        when (item.tomorrowStatus) {
            0 -> { vb.ivReward.visibleOrInvisible( false) }

            else-> { vb.ivReward.visibleOrInvisible( true) }
        }

        // Exactly one of lineRight and lineLast is visible: value 1 shows lineRight, anything else
        // shows lineLast.
        when (item.showRightLine) {
            1 -> {
                vb.lineRight.visibleOrGone(true)
                vb.lineLast.visibleOrGone(false)
            }

            else-> {
                vb.lineRight.visibleOrGone(false)
                vb.lineLast.visibleOrGone(true)
            }
        }

    }
}
