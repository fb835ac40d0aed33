/*
 * Watches connectivity broadcasts and turns changes in the active network type into listener
 * calls. startWatch records the current type and registers the receiver, and each broadcast then
 * compares the new type with the recorded one in onChange. stopWatch unregisters, and the watching
 * flag turns repeated start or stop calls into no-ops.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * 网络监控：监听网络变化，回调 WiFi/移动网络切换、断开和重新连接
 */
class NetWatchdog(context: Context) {

    interface NetChangeListener {
        fun onWifiTo4G()
        fun on4GToWifi()
        fun onNetDisconnected()
    }

    interface NetConnectedListener {
        fun onReNetConnected(isReconnect: Boolean)
        fun onNetUnConnected()
    }

    private val context = context.applicationContext
    private var netChangeListener: NetChangeListener? = null
    private var netConnectedListener: NetConnectedListener? = null
    private var lastType: Int? = null
    private var watching = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onChange()
    }

    fun setNetChangeListener(listener: NetChangeListener) {
        netChangeListener = listener
    }

    fun setNetConnectedListener(listener: NetConnectedListener) {
        netConnectedListener = listener
    }

    fun startWatch() {
        if (watching) return
        watching = true
        // The type is recorded before registering, so a broadcast reporting the unchanged state
        // triggers no callback.
        lastType = currentType()
        @Suppress("DEPRECATION")
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun stopWatch() {
        if (!watching) return
        watching = false
        context.unregisterReceiver(receiver)
    }

    /** The type of the connected network (ConnectivityManager.TYPE_*), or null when offline. */
    @Suppress("DEPRECATION")
    private fun currentType(): Int? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.takeIf { it.isConnected }?.type
    }

    private fun onChange() {
        val before = lastType
        val now = currentType()
        lastType = now
        // An unchanged type, including two offline readings in a row, produces no callback.
        if (now == before) return
        when {
            now == null -> {
                netChangeListener?.onNetDisconnected()
                netConnectedListener?.onNetUnConnected()
            }
            // Coming back from offline only reports a reconnect, even if the type differs from
            // before the outage. For example, Wi-Fi, then offline, then mobile gives a disconnect
            // and then onReNetConnected(true), never onWifiTo4G.
            before == null -> netConnectedListener?.onReNetConnected(true)
            // Only switches between Wi-Fi and mobile report a direction; any other change between
            // two connected types calls nothing.
            now == ConnectivityManager.TYPE_MOBILE && before == ConnectivityManager.TYPE_WIFI -> netChangeListener?.onWifiTo4G()
            now == ConnectivityManager.TYPE_WIFI && before == ConnectivityManager.TYPE_MOBILE -> netChangeListener?.on4GToWifi()
        }
    }
}
