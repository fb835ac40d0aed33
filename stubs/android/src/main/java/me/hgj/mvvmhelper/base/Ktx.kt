// Stands in for MvvmHelper's global application context (me.hgj.mvvmhelper.base.appContext).
package me.hgj.mvvmhelper.base

import android.app.Application

/**
 * The application instance, read by the app from start-up on. The app's Application class sets it
 * in onCreate before anything else runs: `appContext = this`.
 */
lateinit var appContext: Application
