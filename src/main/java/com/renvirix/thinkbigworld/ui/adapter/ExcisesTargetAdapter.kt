/*
 * Shows a list that mixes group headings and exercise rows. Init maps view types 0 and 1 to the
 * title and exercise layouts, and convert branches on the item's groupType. Exercise rows show a
 * cover, a vertical progress bar with a range-based color, a percentage and an optional label
 * image.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImage
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.widget.VerticalSeekBar
import com.renvirix.thinkbigworld.data.bean.Exercises
import me.hgj.mvvmhelper.ext.visibleOrGone

class ExcisesTargetAdapter :
    BaseMultiItemQuickAdapter<Exercises, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_excise_title);
        //技能习题类型
        addItemType(
            1, R.layout.item_excise_target
        );
    }

    /**
     * Binding is chosen by groupType; any value other than 0 or 1 binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: Exercises) {
        when (item.groupType) {
            //group
            0 -> {
                holder.setText(R.id.tvGroupTitle, StringUtil.getNotNullValue(item.group))
            }
            //习题
            1 -> {
                holder.setText(R.id.tvExciseDesc, StringUtil.getNotNullValue(item.tag1))
                // With an empty url the cover is not set, so a reused row keeps its earlier cover.
                if (!TextUtils.isEmpty(item.url)){
                    holder.getView<ImageView>(R.id.ivExciseCover).loadImageSkipDiskCache(context,item.url,R.mipmap.ic_excise_cover)
                }
                //progress
                val exciseProgressBar =
                    holder.getView<VerticalSeekBar>(R.id.exciseProgressBar)
                val tvFinishState = holder.getView<TextView>(R.id.tvFinishState)
                // A null progress leaves the bar, the percentage text and their colors untouched.
                item.progress?.let {

                    var progressColor = Color.parseColor("#DDE2FB")
                    exciseProgressBar.setProgress(it)
                    // Ranges share endpoints and the first match wins, so 50 is yellow, 20 is red
                    // and 100 is green. A value such as 99.5 matches no branch, so the bar gets
                    // the #DDE2FB default and the text is not updated. The text truncates, so 67.8
                    // shows "67%".
                    when (it) {
                        in 50f..99f -> {
                            progressColor = Color.parseColor("#FAC24B")
                            tvFinishState.setTextColor(progressColor)
                            tvFinishState.text = "${item.progress?.toInt()}%"
                        }
                        in 20f..50f -> {
                            progressColor = Color.parseColor("#F55959")
                            tvFinishState.setTextColor(progressColor)
                            tvFinishState.text = "${item.progress?.toInt()}%"

                        }
                        in 100f..Float.POSITIVE_INFINITY -> {
                            tvFinishState.text = "${item.progress?.toInt()}%"
                            progressColor = Color.parseColor("#7AC36A")
                            tvFinishState.setTextColor(Color.parseColor("#7AC36A"))
                        }
                        in Float.NEGATIVE_INFINITY..20f -> {
                            progressColor = Color.parseColor("#DDE2FB")
                            tvFinishState.setTextColor(Color.parseColor("#96A2E9"))
                            tvFinishState.text = "${item.progress?.toInt()}%"
                        }
                    }
                    // The chosen color becomes the bar's background, applied after setProgress.
                    exciseProgressBar.setProgressBgColor(progressColor)

                }

                //label
                val ivLabel = holder.getView<ImageView>(R.id.ivLabel)
                // newPic is used when both labels are present; with neither, the label is removed
                // from the layout.
                if (!TextUtils.isEmpty(item.newPic)) {
                    ivLabel.loadImage(context,item.newPic,false)
                    ivLabel.visibleOrGone(true)
                } else if (!TextUtils.isEmpty(item.vipPic)) {
                    ivLabel.loadImage(context,item.vipPic,false)
                    ivLabel.visibleOrGone(true)
                } else if (!TextUtils.isEmpty(item.newPic)
                    && !TextUtils.isEmpty(item.vipPic)
                ) {
                    ivLabel.visibleOrGone(false)
                } else ivLabel.visibleOrGone(false)

            }

        }
    }
}
