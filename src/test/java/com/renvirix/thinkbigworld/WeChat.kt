package com.renvirix.thinkbigworld

import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * WeChat on the test device, played by the test. Installed with the signing certificate the Open SDK checks, it
 * takes the SDK's requests (a message started at WeChat's entry activity, a mini-program launch asked of its
 * provider) and answers over the SDK's own channel, which starts the app's WXEntryActivity as WeChat does.
 */
object WeChat {
    /**
     * The package name under which the fake WeChat is installed and from which its answers claim
     * to come.
     */
    private const val PACKAGE = "com.tencent.mm"

    /** Mini-program launches asked of WeChat's provider: app id, mini-program, path, type, extData. */
    val launches = mutableListOf<List<String?>>()

    class Provider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            null.also { if (uri.lastPathSegment == "launchWXMiniprogram") launches += args!!.toList() }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    fun install() {
        // The signature is read from the SDK's own constant, so the installed package passes the
        // SDK's signature check.
        val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app().packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        })
        // The list lives in a shared object, so each install starts it empty and earlier tests
        // leave nothing behind.
        launches.clear()
        Robolectric.setupContentProvider(Provider::class.java, "com.tencent.mm.sdk.comm.provider")
    }

    /** The message the app handed to WeChat last, read from the started intent as WeChat reads it. */
    fun sent(): SendMessageToWX.Req? {
        var last: Intent? = null
        while (true) {
            // This drains the whole started-activity queue, so activities the app started for
            // other packages are consumed too.
            val next = shadowOf(app()).nextStartedActivity ?: break
            if (next.component?.packageName == PACKAGE) last = next
        }
        return last?.let { SendMessageToWX.Req(it.extras) }
    }

    /** WeChat answers with [resp]; gives the intent that starts the app's WXEntryActivity with it. */
    fun answer(resp: BaseResp): Intent {
        val args = MMessageActV2.Args()
        args.targetPkgName = app().packageName
        args.content = "weixin://sendresp"
        args.bundle = Bundle().also {
            resp.toBundle(it)
            it.putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        // The wrapper reports WeChat's package name, so the response goes out as sent by WeChat.
        MMessageActV2.send(object : ContextWrapper(app()) {
            override fun getPackageName() = PACKAGE
        }, args)
        // The started intent is returned, not run; the caller starts WXEntryActivity with it.
        return shadowOf(app()).nextStartedActivity
    }

    private fun app() = RuntimeEnvironment.getApplication()
}
