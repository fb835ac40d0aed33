/*
 * Hosts a player view and a NetWatchdog, and ties both to the fragment lifecycle. The player is
 * marked as foreground in onStart and onResume, marked as background in onPause and onStop, and
 * released in onDestroyView. The watchdog is created in onCreate, runs between onStart and onStop,
 * and reports network changes back through the listener methods here.
 */
package com.renvirix.thinkbigworld.ui.fragment

import android.os.Bundle
import com.renvirix.thinkbigworld.app.base.BaseFragment
import com.renvirix.thinkbigworld.app.util.NetWatchdog
import com.renvirix.thinkbigworld.databinding.FragmentVideoPlayerBinding
import com.renvirix.thinkbigworld.ui.viewmodel.VideoPlayerViewModel
import me.hgj.mvvmhelper.ext.toast

class VideoPlayerFragment :
    BaseFragment<VideoPlayerViewModel, FragmentVideoPlayerBinding>(),
    NetWatchdog.NetChangeListener, NetWatchdog.NetConnectedListener {

    private lateinit var mNetWatchDog: NetWatchdog


    /**
     * The watchdog must exist before onStart, because onStart calls startWatch on this lateinit
     * field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化网络监控
        mNetWatchDog = NetWatchdog(requireContext())
        //设置网络状态改变回调
        mNetWatchDog.setNetChangeListener(this)
        //设置网络连接回调
        mNetWatchDog.setNetConnectedListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.aliyunPlayer.setUrl("")
        mBind.aliyunPlayer.prepare()
    }

    //onStart -> onResume -> onPause -> onStop -> onDestroyView
    override fun onResume() {
        super.onResume()
        mBind.aliyunPlayer.setOnBackground(false)
    }

    override fun onStart() {
        super.onStart()
        mBind.aliyunPlayer.setOnBackground(false)
        // Watching starts here and stops in onStop, so network callbacks arrive only while the
        // fragment is visible.
        mNetWatchDog.startWatch()
    }

    override fun onPause() {
        super.onPause()
        //播放器切到后台
        mBind.aliyunPlayer.setOnBackground(true)
    }

    override fun onStop() {
        super.onStop()
        mBind.aliyunPlayer.setOnBackground(true)
        mNetWatchDog.stopWatch()
    }

    override fun onDestroyView() {
        // The player is released before super.onDestroyView, while mBind still reaches the view.
        mBind.aliyunPlayer.release()
        super.onDestroyView()
    }

    /**
     * Warns the user when playback moves from Wi-Fi to mobile data.
     */
    override fun onWifiTo4G() {
        toast("正在使用流量")
    }

    override fun on4GToWifi() {

    }

    override fun onNetDisconnected() {

    }

    /**
     * Tells the user when the network is reported as not connected.
     */
    override fun onNetUnConnected() {
        toast("网络已断开")
    }

    override fun onReNetConnected(isReconnect: Boolean) {

    }


}
