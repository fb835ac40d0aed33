// Stands in for MvvmHelper's common extensions (me.hgj.mvvmhelper.ext.toast/getColorExt/getStringExt/
// getAppVersion/toJsonStr).
package me.hgj.mvvmhelper.ext

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import me.hgj.mvvmhelper.base.appContext

/** Shows this value's text as a short toast (nothing for null or empty text). */
fun Any?.toast() {
    toast(this?.toString())
}

fun toast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show() }
    }
}

fun getColorExt(id: Int): Int = ContextCompat.getColor(appContext, id)

@JvmName("getColorOf")
fun Int.getColorExt(): Int = getColorExt(this)

fun getStringExt(id: Int): String = appContext.getString(id)

/** The versionName of this app ("" when unknown). */
fun Context.getAppVersion(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

fun Any?.toJsonStr(): String = Gson().toJson(this)
