/*
 * Stores the signed-in user's profile, stamina, language and base URL in key-value storage and
 * reads them back, with defaults for missing values. It also holds small helpers: preset XPopup
 * builders for activities, fragments, views and contexts, one-line JavaScript calls into the
 * imported WebView, age and version arithmetic, color parsing, Base64 file encoding and loading
 * country areas from an asset. setUserInfo writes the keys that the getters such as isLogin,
 * getUserId, getCoins and getLevel read, so those getters see login data only after it has run.
 * getBaseUrl caches its choice in NetUrl.BASE_URL, and later calls return that cached value first.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.App
import com.renvirix.thinkbigworld.app.api.NetUrl
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.ext.mmkv
import com.renvirix.thinkbigworld.data.bean.SvgConfig
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.response.LoginResponse
import com.renvirix.thinkbigworld.ui.view.popup.buble.Area
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import com.tencent.smtt.sdk.WebView

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import java.util.Locale

import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * A process-wide mutable list that is shared by any code using it; nothing in this file reads or
 * writes it.
 */
var sChallengeIdList = ArrayList<Int>()

fun isVip(): Boolean {
    // VIP only when the stored value is exactly 1; any other stored value counts as non-VIP.
    return  SpUtils.getInt("key_vip") == 1
}

fun getSex(): Int {
    return SpUtils.getInt("key_sex")
}

fun setSex(sex: Int) {
    SpUtils.put("key_sex", sex)
}

/**
 * Decoded from mmkv under the same key that setPhoneArea writes through SpUtils; returns null when
 * nothing decodes.
 */
fun getPhoneAreaByCache(): Area? = mmkv.decodeParcelable("KEY_PHONE_AREA", Area::class.java)

fun setPhoneArea(area: Area): Boolean = SpUtils.put("KEY_PHONE_AREA", area)

//true 登录
fun isLogin(): Boolean = getUserId() > 0


//获取用户ID
fun getUserId(): Int = SpUtils.getInt("key_user_id")

//获取用户金币
fun getCoins(): Int = SpUtils.getInt("key_coins")

//获取用户等级
fun getLevel(): String {
    // Falls back to "S1" when the stored level is null or empty, so callers never get an empty
    // level.
    return if (SpUtils.getString("key_level").isNullOrEmpty()) {
        "S1"
    } else {
        SpUtils.getString("key_level")
    }
}

//获取用户手机号
fun getPhone(): String = SpUtils.getString("key_account")

/**
 * Reads the default blankj SPUtils instance rather than SpUtils, with 0 as the default, so music
 * counts as on only when 1 was stored there.
 */
fun isBGMOpen() = SPUtils.getInstance().getInt("key_background_music", 0) == 1

//获取用户昵称
fun getUserName(): String {
    // An unset or empty name falls back to the localized adventurer string.
    return if (SpUtils.getString("key_user_name").isNullOrEmpty()) {
        getStringExt(R.string.adventurer)
    } else {
        SpUtils.getString("key_user_name")
    }

}

//获取用户头像
fun getAvatar(): String = SpUtils.getString("key_head_url")

/**
 * Returns an unshown builder: the popup does not move up for the keyboard, uses view mode on
 * phones but not on tablets, and draws no status bar. By default it is not dismissed by an outside
 * touch and is destroyed on dismiss; the caller still adds the popup and shows it.
 */
fun AppCompatActivity.showXPopup(
    dismissOnTouchOutside: Boolean = false,
    isDestroyOnDismiss: Boolean = true
) = XPopup.Builder(this)
    .moveUpToKeyboard(false)
    .isViewMode(!DeviceUtils.isTablet())
    .dismissOnTouchOutside(dismissOnTouchOutside)
    .hasStatusBar(false)
    .isDestroyOnDismiss(isDestroyOnDismiss)

fun getUserSchoolArea(): String = SpUtils.getString("key_user_school_area")

/**
 * requireContext throws if the fragment is not attached; unlike the activity variant, this one
 * does not set isDestroyOnDismiss.
 */
fun Fragment.showXPopup(): XPopup.Builder {
    return XPopup.Builder(requireContext())
        .moveUpToKeyboard(false)
        .isViewMode(!DeviceUtils.isTablet())
        .dismissOnTouchOutside(false)
        .hasStatusBar(false)

}

/**
 * Same as the fragment builder, but registers the given callback for popup lifecycle events.
 */
fun Fragment.showXPopupListener(xPopupCallback: XPopupCallback): XPopup.Builder {
    return XPopup.Builder(requireContext())
        .moveUpToKeyboard(false)
        .isViewMode(!DeviceUtils.isTablet())
        .dismissOnTouchOutside(false)
        .setPopupCallback(xPopupCallback)
        .hasStatusBar(false)

}

/**
 * Without a distinct JvmName this function and the Fragment extension would both compile to a
 * static showXPopup(Fragment) and clash on the JVM.
 */
@JvmName("showFragmentXPopup")
fun showXPopup(fragment: Fragment) = fragment.showXPopup()

@JvmName("showFragmentXPopupListener")
fun showXPopupListener(fragment: Fragment, xPopupCallback: XPopupCallback) = fragment.showXPopupListener(xPopupCallback)

@JvmName("showViewXPopup")
fun showXPopup(view: View) = view.showXPopup()

/**
 * Builds from the view's own context, with the same fixed settings as the fragment variant.
 */
fun View.showXPopup(): XPopup.Builder {
    return XPopup.Builder(this.context)
        .moveUpToKeyboard(false)
        .isViewMode(!DeviceUtils.isTablet())
        .dismissOnTouchOutside(false)
        .hasStatusBar(false)
}

fun WebView.quickCallJs(
    method: String = "set",
    parameter: String,
) {


    // Wraps the parameter in single quotes with no escaping, e.g. method "set" and parameter "abc"
    // give javascript:set('abc'); the JavaScript result is logged as an error-level log.
    val call = "javascript:$method(" + "'" + parameter + "'" + ")"
    this.evaluateJavascript(call) {
        //此处为 js 返回的结果
        LogUtils.e(it)
    }

}

fun WebView.quickCallJs(
    method: String = "set",
    parameter1: String,
    parameter2: String,

    ) {


    // Both arguments are passed as quoted strings, and the JavaScript result is ignored.
    val call = "javascript:$method(" + "'" + parameter1 + "'" + "," + "'" + parameter2 + "'" + ")"
    this.evaluateJavascript(call) {
        //此处为 js 返回的结果
    }

}

fun WebView.quickCallJs(
    method: String = "saveIdAndImg",
    id1: Int,
    id2: Int,
    id3: Int,
    id4: Int,
    id5: Int,
) {
    // Each int is quoted, so the page receives strings, e.g.
    // javascript:saveIdAndImg('1','2','3','4','5').
    val call = "javascript:$method(" + "'" + id1 + "'" + "," + "'" + id2 + "'" + "," + "'" + id3 + "'" + "," + "'" + id4 + "'" + "," + "'" + id5 + "'" + ")"
    this.evaluateJavascript(call) {
        //此处为 js 返回的结果
        LogUtils.e(it)
    }

}

fun WebView.quickCallJs(
    method: String = "set",
) {


    // Calls the function with no arguments and logs what it returns.
    val call = "javascript:$method(" + ")"
    this.evaluateJavascript(call) {
        //此处为 js 返回的结果
        LogUtils.e(it)
    }


}


fun playButtonMusic() {
    // Plays the sound registered under "button_music" through the shared SoundPoolHelper instance.
    SoundPoolHelper.getInstance().play("button_music", false)
}

fun getCurrentAge(birthday: Date): Int {
    val tzNow = Calendar.getInstance()
    val tzBirthday = Calendar.getInstance()

    tzBirthday.time = birthday

    // A year difference of zero or less, which includes a birthday later in the current year or in
    // a future year, returns 0 at once.
    var age = tzNow[Calendar.YEAR] - tzBirthday[Calendar.YEAR]
    if (age <= 0) {
        return 0 //小于1岁
    }

    val nowM = tzNow[Calendar.MONTH]
    val nowD = tzNow[Calendar.DATE]
    val birthdayM = tzBirthday[Calendar.MONTH]
    val birthdayD = tzBirthday[Calendar.DATE]
    // Takes off one year when this year's birthday has not come yet, e.g. born in month 5 on day
    // 20, now month 3 on day 10 fourteen years later: 14 becomes 13.
    if (nowM < birthdayM || (nowM == birthdayM && nowD < birthdayD)) {
        age -= 1
    }
    return if (age >= 0) {
        age
    } else {
        0
    }

}


/**
 * 获取文件的base64码
 *
 * @param path 文件路径
 * @return 返回文件的base64码
 */
fun imageToBase64(path: String): String {
    // An empty path yields "", and any exception while reading also leaves the result as "".
    if (TextUtils.isEmpty(path)) {
        return ""
    }
    var `is`: InputStream? = null
    var data: ByteArray? = null
    var result: String = ""
    try {
        // The buffer is sized by available() and filled with one read; the stream is closed in
        // finally whether or not encoding succeeded.
        `is` = FileInputStream(path)
        //创建一个字符流大小的数组。
        data = ByteArray(`is`.available())
        //写入数组
        `is`.read(data)
        result = EncodeUtils.base64Encode2String(data)

    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        if (`is` != null) {
            try {
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return result
}

//使用正则表达式过滤中间的数字
fun String.hidePhoneNum(): String {
    // Each run of 11 digits keeps its first 3 and last 4 digits, e.g. "13812345678" becomes
    // "138****5678"; text without such a run is returned unchanged.
    return this.replace(
        "(\\d{3})\\d{4}(\\d{4})".toRegex(),
        "$1****$2"
    )
}

fun setUserInfo(result: LoginResponse) {
    // The token is always saved, while profile keys are written only when the response carries a
    // user.
    SpUtils.put("key_token", result.token)
    if (result.user != null) {
        setUserInfo(result.user!!)
    }
}

fun setUserInfo(bean: UserInfoBean) {
    // Overwrites every profile key that the getters above read; setTicket is stored as the daily
    // stamina limit that getStaminaLimit returns.
    SpUtils.put("key_user_id", bean.id)
    SpUtils.put("key_account", bean.phone)
    SpUtils.put("key_level", bean.level)
    SpUtils.put("key_head_url", bean.headUrl)
    SpUtils.put("key_vip", bean.vipStatus)
    SpUtils.put("key_user_name", bean.userName)
    SpUtils.put("key_sex", bean.sex)
    SpUtils.put("key_daily_physical_strength", bean.setTicket)
    SpUtils.put("key_coins", bean.coins)
    SpUtils.put("key_user_school_area", StringUtil.getNotNullValue(bean.location))
}

fun setSchoolArea(location: String) {
    SpUtils.put("key_user_school_area", location)
}

// 优先使用内存中的地址，其次（调试包）取磁盘缓存，都没有则用默认地址
fun getBaseUrl(): String {
    // A value already in memory wins only when it is non-empty and starts with "http".
    if (!TextUtils.isEmpty(NetUrl.BASE_URL) && NetUrl.BASE_URL.startsWith("http")) {
        LoggerManager.i("指向域名(取自缓存):${NetUrl.BASE_URL}")
        return NetUrl.BASE_URL
    }
    // The disk-cached URL is used only in a debug configuration; otherwise baseUrl is reset to the
    // in-memory value that just failed the check.
    var baseUrl = SpUtils.getStringOfficial("key_base_url")
    if (!AppConfig.DEBUG_BODE) {
        baseUrl = NetUrl.BASE_URL
    }

    // An empty candidate is replaced by the built-in default; either way the choice is written to
    // NetUrl.BASE_URL so the next call returns early.
    if (TextUtils.isEmpty(baseUrl)) {
        NetUrl.BASE_URL = "https://api.learning-app.example/app/"
        LoggerManager.e("指向域名:（缓存为null）${NetUrl.BASE_URL}")
    } else {
        NetUrl.BASE_URL = baseUrl!!
        LoggerManager.d("指向域名:（取自磁盘）${NetUrl.BASE_URL}")
    }

    return NetUrl.BASE_URL
}

/**
 * Returns null when mmkv has no decodable SvgConfig under this key.
 */
fun getSvgConfigCache(): SvgConfig? =
    mmkv.decodeParcelable("PREF_KEY_SVG_CONFIG", SvgConfig::class.java)

/**
 * 解析颜色（有异常则使用预设颜色）
 */
fun parserColor(color: String?, exceptionColor: String? = "#FFFFFF"): Int {
    // An empty color goes straight to the fallback, and an unparsable one such as "#ZZZ" falls
    // back as well; the default fallback is white.
    if (TextUtils.isEmpty(color)) {
        return try {
            Color.parseColor(exceptionColor)
        } catch (ex: IllegalArgumentException) {
            Color.parseColor(exceptionColor)
        }
    }

    return try {
        Color.parseColor(color)
    } catch (ex: IllegalArgumentException) {
        Color.parseColor(exceptionColor)
    }
}

fun getLanguages(): String {
    // Locale.ROOT keeps the upper-casing independent of the device locale, e.g. "en" becomes "EN".
    return Locale.getDefault().language.uppercase(Locale.ROOT)
}

fun getCountry(): String {
    return Locale.getDefault().country.uppercase(Locale.ROOT)
}

fun getCountryBeansFromAssert(): MutableList<Area> {
    val list = mutableListOf<Area>()
    try {
        // Any failure while reading or parsing the asset returns a list holding one default Area,
        // never an empty list.
        val jsonData = StringUtil.getJson(App.application, "country_code.json")
        val type: Type = object : TypeToken<MutableList<Area?>?>() { //获得泛型类型
        }.type

        val result = Gson().fromJson<MutableList<Area>>(jsonData, type)
        list.addAll(result)
        return list
    } catch (e: Exception) {
        list.add(Area())
        return list
    }
}

/**
 * Same settings as the activity variant, for callers that only have a Context.
 */
fun showXPopup(
    context: Context,
    dismissOnTouchOutside: Boolean = false,
    isDestroyOnDismiss: Boolean = true
) = XPopup.Builder(context)
    .moveUpToKeyboard(false)
    .isViewMode(!DeviceUtils.isTablet())
    .dismissOnTouchOutside(dismissOnTouchOutside)
    .hasStatusBar(false)
    .isDestroyOnDismiss(isDestroyOnDismiss)


fun showToastDebug(string: String?) {
    // Shows the toast only when AppConfig.DEBUG_BODE is set; otherwise the message is dropped.
    if (AppConfig.DEBUG_BODE) {
        ToastUtils.showShort(string)
    }
}

fun getAppLanguageType(): Int {
    // 1 means Chinese and 2 means English, as the setters below store; an unset or non-positive
    // value is derived from the system language, where any code containing "zh" gives 1 and all
    // others give 2.
    var languageType = SpUtils.getIntOfficial("key_app_language")
    if (languageType <= 0) {
        val language = LanguageUtils.getSystemLanguage().language
        languageType = if (language.contains("zh")) {
            1
        } else {
            2
        }
    }
    return languageType
}

fun setLanguageEnglish(isRestart: Boolean = false) {
    // Stores 2 before applying the English locale; the completion callback is empty.
    SpUtils.putIntOfficial("key_app_language", 2)
    LanguageUtils.applyLanguage(Locale.ENGLISH, isRestart)
    LanguageUtils.updateAppContextLanguage(Locale.ENGLISH) {

    }
}

fun setLanguageChinese(isRestart: Boolean = false) {
    // Stores 1 before applying Locale.CHINA; the completion callback is empty.
    SpUtils.putIntOfficial("key_app_language", 1)
    LanguageUtils.applyLanguage(Locale.CHINA, isRestart)

    LanguageUtils.updateAppContextLanguage(Locale.CHINA) {

    }
}

/**
 * Reads AppConfig.languageType rather than storage, so it reflects whatever AppConfig currently
 * holds.
 */
fun isLanguageEnglish(): Boolean = AppConfig.languageType == 2

/**
 * Compares two version strings part by part as numbers, so "1.10.0" is above "1.9.0". A part's
 * trailing non-digits are ignored and a missing part counts as 0.
 */
fun compareVersion(a: String, b: String): Int {
    val pa = a.split(".")
    val pb = b.split(".")
    for (i in 0 until maxOf(pa.size, pb.size)) {
        // A part with no leading digits counts as 0, e.g. "1.10" against "1.9" compares 10 with 9
        // and returns a positive value, and "2.0" against "2" returns 0.
        val x = pa.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
        val y = pb.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
        if (x != y) return x.compareTo(y)
    }
    return 0
}

/**
 * The limit is the setTicket value saved by setUserInfo, while the current value is kept under a
 * separate key that setStamina writes.
 */
fun getStaminaLimit(): Int = SpUtils.getInt("key_daily_physical_strength")
fun getStamina(): Int = SpUtils.getInt("key_strength_value")

fun setStamina(value: Int){
     SpUtils.put("key_strength_value",value)
}

fun tipsDataError() {
    appContext.getString(R.string.data_error)
}

/**
 * Same fallback behaviour as parserColor, with white as the fixed default.
 */
fun parseColor(string: String?): Int {
    if (TextUtils.isEmpty(string)) {
        return Color.parseColor("#FFFFFF")
    } else {
        try {
            return Color.parseColor(string)
        } catch (e: IllegalArgumentException) {
            return Color.parseColor("#FFFFFF")

        }
    }
}

/**
 * True only for a non-null view that already has a background drawable.
 */
fun hasSetBg(view: View?): Boolean {
    if (view == null) {
        return false
    } else if (view.background == null) {
        return false
    } else {
        return true
    }

}

/**
 * Maps null to 0 and passes any other value through unchanged.
 */
fun getIntNotNull(value: Int?): Int {
    if (value == null) {
        return 0
    }
    return value
}

fun isDebug(): Boolean = false
