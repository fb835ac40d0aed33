/*
 * Shows a centered popup when a timed exercise challenge ends, with the shared coins balance and
 * data.currentCount. Continue only runs challengeContinue and leaves the popup open. Finish runs
 * challengeFinish and then dismisses the popup. updateCoin refreshes the balance while the popup
 * stays up.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.widget.TextView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.coins
import com.renvirix.thinkbigworld.data.bean.H5ExciseBean
import com.renvirix.thinkbigworld.databinding.DialogExciseChallengeTimesUpBinding
import com.lxj.xpopup.core.CenterPopupView

class ExciseTimesUpChallengeDialog(
    context: Context,
    private val data: H5ExciseBean,
    private val challengeContinue: () -> Unit = {},
    private val challengeFinish: () -> Unit = {},
) : CenterPopupView(context) {

    // Kept from the binding so updateCoin can reach it. It stays null until onCreate runs, so
    // earlier updateCoin calls do nothing.
    private var tvCoins: TextView? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_excise_challenge_times_up
    override fun onCreate() {
        super.onCreate()
        val binding = DialogExciseChallengeTimesUpBinding.bind(this.popupImplView)
        binding.tvChallengeContinue.setOnClickAudioListener {
            challengeContinue()
        }
        binding.tvChallengeFinish.setOnClickAudioListener {
            challengeFinish()
            dismiss()
        }
        tvCoins = binding.tvCoins
        binding.tvCoins.text = "" + coins
        binding.tvChallengeTotalCount.text = "" + data.currentCount
    }

    fun updateCoin() {
        tvCoins?.text = "" + coins
    }
}
