/*
 * Stores and reads app settings through the mmkv instance, with a few "Official" methods that use
 * the platform SharedPreferences file "ThingBigWord" instead. The put methods choose an encode
 * call by the value's type. The getters fall back to zero, false, an empty string or an empty set
 * when a key is absent. removeValueForKey deletes from both stores, while clearAll and
 * clearMemoryCache touch only mmkv, so values written by the Official methods survive them.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import android.os.Parcelable
import androidx.core.content.edit
import com.renvirix.thinkbigworld.app.App
import com.renvirix.thinkbigworld.app.ext.mmkv
import java.util.Collections

object SpUtils {
    fun put(key: String, any: Any?): Boolean {
        // Overloads are chosen at compile time, so a value typed as Any goes through this branch
        // list; unlisted types such as Short, a Parcelable, or null write nothing and return
        // false.
        return when (any) {
            is String -> mmkv.encode(key, any)
            is Float -> mmkv.encode(key, any)
            is Boolean -> mmkv.encode(key, any)
            is Int -> mmkv.encode(key, any)
            is Long -> mmkv.encode(key, any)
            is Double -> mmkv.encode(key, any)
            is ByteArray -> mmkv.encode(key, any)
            else -> false
        }

    }

    fun <T : Parcelable> put(key: String, t: T?): Boolean {
        // A null value is refused and reported as false, leaving any stored value under the key
        // untouched.
        if (t == null) {
            return false
        }
        return mmkv.encode(key, t)
    }


    fun put(key: String, sets: Set<String>?): Boolean {
        return if (sets == null) false else mmkv.encode(key, sets)
    }

    fun getInt(key: String): Int {
        return mmkv.decodeInt(key, 0)
    }

    fun getDouble(key: String): Double {
        return mmkv.decodeDouble(key, 0.0)
    }


    fun getLong(key: String): Long {
        return mmkv.decodeLong(key, 0)
    }

    fun getBoolean(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    fun getFloat(key: String): Float {
        return mmkv.decodeFloat(key, 0f)
    }

    fun getByteArray(key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // With a non-null default an absent key yields that default, so getString("k") gives ""
        // when nothing is stored.
        return mmkv.decodeString(key, defaultValue)!!
    }

    /**
     * Inline with reified T lets the caller's type supply T::class.java without passing a Class
     * argument.
     */
    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return mmkv.decodeParcelable(key, T::class.java)
    }

    fun getStringSet(key: String): Set<String>? {
        return mmkv.decodeStringSet(key, Collections.emptySet())
    }

    fun removeValueForKey(key: String) {
        mmkv.removeValueForKey(key)
        // Same file name and mode as the Official methods, so a key written by either store is
        // cleared from both.
        val sharedPreferences = App.application.getSharedPreferences("ThingBigWord", Context.MODE_PRIVATE)
        sharedPreferences.edit {
            remove(key)
        }
    }

    fun clearAll() {
        mmkv.clearAll()
    }

    //原生官方sp
    fun putStringOfficial(key: String, string: String) {
        val sharedPreferences = App.application.getSharedPreferences("ThingBigWord", Context.MODE_PRIVATE)
        sharedPreferences.edit {
            putString(key, string)
        }
    }

    fun getStringOfficial(key: String): String? {
        val sharedPreferences = App.application.getSharedPreferences("ThingBigWord", Context.MODE_PRIVATE)
        // An absent key yields "", not null, despite the nullable return type.
        return sharedPreferences.getString(key, "")
    }

    /**
     * mmkv 清除内存缓存
     */
    fun clearMemoryCache() {
        mmkv.clearMemoryCache()
    }

    //原生官方sp
    fun putIntOfficial(key: String, value: Int) {
        val sharedPreferences = App.application.getSharedPreferences("ThingBigWord", Context.MODE_PRIVATE)
        sharedPreferences.edit {
            putInt(key, value)
        }
    }

    fun getIntOfficial(key: String): Int {
        val sharedPreferences = App.application.getSharedPreferences("ThingBigWord", Context.MODE_PRIVATE)
        // Absent keys give -1 here, while getInt on mmkv gives 0 for the same case.
        return sharedPreferences.getInt(key, -1)
    }

}
