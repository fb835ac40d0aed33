/*
 * Loads challenge ranking data, looks up the reward for a given rank, and submits a reward claim
 * through FreedomChallengeRepository. Each call runs inside rxHttpRequest and posts the awaited
 * result to its own LiveData for the UI to observe. Ranking failures and claim failures post the
 * exception message to separate error streams, while the reward lookup reports no error.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.data.bean.ChallengeRankBean
import com.renvirix.thinkbigworld.data.bean.ChallengeReward
import com.renvirix.thinkbigworld.data.repository.FreedomChallengeRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ChallengeRankViewModel : BaseViewModel() {
    val challengeRankEvent by lazy { MutableLiveData<ChallengeRankBean>() }
    /**
     * Receives the error message from getChallengeEnterInfo; that message can be null for
     * exceptions created without one.
     */
    val errorLiveData by lazy { SingleLiveData<String>() }

    val challengeRewardEvent by lazy { MutableLiveData<ChallengeReward>() }

    /**
     * Typed Any, so whatever the claim call returns is passed on unchanged.
     */
    val receiveEvent by lazy { MutableLiveData<Any>() }
    val receiveErrorEvent by lazy { MutableLiveData<String>() }
    /**
     * 获取挑战排行信息
     */
    fun getChallengeEnterInfo() {
        rxHttpRequest {
            onRequest {
                val challengeRankBean =
                    FreedomChallengeRepository.challengeEnter()
                        .await()
                // postValue is used because it may be called from a background thread, unlike
                // setValue.
                challengeRankEvent.postValue(
                    challengeRankBean
                )
            }

            onError {
                errorLiveData.postValue(it.message)
            }
        }
    }

    /**
     * 获取排行奖励信息
     */
    fun getChallengeReward(rank: String) {
        // This request has no onError block, so a failed lookup leaves challengeRewardEvent
        // unchanged and posts nothing.
        rxHttpRequest {
            onRequest {
                val challengeReward = FreedomChallengeRepository.challengeRewardInfo(
                    rank
                ).await()
                challengeRewardEvent.postValue(
                    challengeReward
                )
            }
        }
    }

    /**
     * 领奖
     */

    fun receiveChallengeReward(receiveId:String,receiveVipDays:String,receiveCoins:String) {
        rxHttpRequest {
            onRequest {
                // The arguments are passed through in the same order: id, VIP days, then coins.
                val message = FreedomChallengeRepository.challengeReceiveReward(receiveId,receiveVipDays,receiveCoins)
                    .await()
                receiveEvent.postValue(message)
            }
            onError {
                receiveErrorEvent.postValue(it.message)
            }
        }
    }

}
