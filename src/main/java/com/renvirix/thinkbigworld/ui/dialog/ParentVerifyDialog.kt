/*
 * A parent check popup. It shows a random multiplication question with both factors from 1 to 9,
 * plus a keypad of the ten digits in shuffled order, each drawn with a number image chosen by app
 * language. Each tapped digit is appended to the typed answer. Once the whole typed text parses to
 * the product, a success toast shows, and the popup dismisses itself after a 300 ms delay and runs
 * onVerify. The image map is filled in init, before onCreate builds the keypad from it.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.getAppLanguageType
import com.renvirix.thinkbigworld.data.bean.NumberBean
import com.renvirix.thinkbigworld.databinding.DialogParentVerifyBinding
import com.renvirix.thinkbigworld.ui.adapter.NumberButtonAdapter
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.toast

/**
 * 家长校验
 */
class ParentVerifyDialog(context: Context, private val onVerify: () -> Unit = {}) :
    CenterPopupView(context) {

    // Maps each digit 0 to 9 to its drawable. onCreate looks these up with !!, so all ten keys
    // must be present.
    private val mImageMap: MutableMap<Int, Int> by lazy { mutableMapOf() }


    init {
        // Language type 1 gets the plain images; every other value falls to the _en set.
        if (getAppLanguageType() == 1) {  // 中文
            mImageMap[0] = R.drawable.ic_number_0
            mImageMap[1] = R.drawable.ic_number_1
            mImageMap[2] = R.drawable.ic_number_2
            mImageMap[3] = R.drawable.ic_number_3
            mImageMap[4] = R.drawable.ic_number_4
            mImageMap[5] = R.drawable.ic_number_5
            mImageMap[6] = R.drawable.ic_number_6
            mImageMap[7] = R.drawable.ic_number_7
            mImageMap[8] = R.drawable.ic_number_8
            mImageMap[9] = R.drawable.ic_number_9
        } else {  // 英文
            mImageMap[0] = R.drawable.ic_number_0_en
            mImageMap[1] = R.drawable.ic_number_1_en
            mImageMap[2] = R.drawable.ic_number_2_en
            mImageMap[3] = R.drawable.ic_number_3_en
            mImageMap[4] = R.drawable.ic_number_4_en
            mImageMap[5] = R.drawable.ic_number_5_en
            mImageMap[6] = R.drawable.ic_number_6_en
            mImageMap[7] = R.drawable.ic_number_7_en
            mImageMap[8] = R.drawable.ic_number_8_en
            mImageMap[9] = R.drawable.ic_number_9_en
        }
    }

    override fun onCreate() {
        super.onCreate()
        val mViewBind = DialogParentVerifyBinding.bind(popupImplView)

        // The answer ranges from 1 to 81; for example, 7 and 8 give 56, which needs two key taps.
        val num1 = (1..9).random()
        val num2 = (1..9).random()
        mViewBind.tvTopic.text = "$num1 x $num2 ="

        mViewBind.ivClear.setOnClickAudioListener { // 清空数字
            mViewBind.tvValue.text = ""
        }

        mViewBind.ivClose.setOnClickAudioListener {
            dismiss()
        }

        val randomNumber = ArrayList<Int>()
        // Draws random digits and drops repeats until all ten distinct digits are collected, which
        // yields a random order of 0 to 9. The loop ends only once every digit has been drawn.
        while (randomNumber.size < 10) {
            val num = (0..9).random()
            if (!randomNumber.contains(num)) { // 不在容器中
                randomNumber.add(num)
            }
        }

        val mData = ArrayList<NumberBean>()
        randomNumber.forEach {
            mData.add(NumberBean(it, mImageMap[it]!!))
        }

        val mAdapter = NumberButtonAdapter().apply {
            setList(mData)
        }

        mViewBind.rvButton.adapter = mAdapter
        mAdapter.setOnItemClickAudioListener { _, _, position ->
            val bean = mData[position]
            // Typing keeps appending past a wrong answer: with product 56, tapping 5 then 7 shows
            // 57, which never matches until cleared.
            val oldStr = mViewBind.tvValue.text
            val newStr = "$oldStr${bean.number}"
            mViewBind.tvValue.text = newStr
            // Leading zeros still match, since "056" parses to 56.
            if (newStr.toIntOrNull() == num1 * num2) {
                toast(mContext?.resources?.getString(R.string.verification_successful))
                delayDismissWith(300) {
                    onVerify()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_parent_verify
    }

    // Used by the success toast to look up its string; it holds the constructor context.
    @SuppressLint("StaticFieldLeak")
    var mContext: Context? = context

}
