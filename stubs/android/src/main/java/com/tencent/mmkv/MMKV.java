// Stands in for Tencent MMKV (com.tencent.mmkv.MMKV), whose native library no JVM host can load:
// the same calls, persisted to Android SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A key-value store. Each store is the SharedPreferences file "mmkv_" + its id; values are kept there
 * as tagged strings (string sets as string sets) and mirrored in memory. Like MMKV, a value read as
 * another type than it was written gives the default.
 */
public class MMKV {
    private static Context appContext;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final String id;
    private Map<String, Object> cache;
    private Context cacheContext;

    private MMKV(String id) {
        this.id = id;
    }

    /** The store of the current app context (opened per call, so a new app instance sees its own data). */
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    /** Must be called once (with any context of the app) before the first store is opened. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) throw new IllegalStateException("You should call MMKV.initialize() first.");
        synchronized (INSTANCES) {
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID);
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, String value) {
        return put(key, value, value == null ? null : "s" + value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value, "z" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, value, "i" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, value, "l" + value);
    }

    public boolean encode(String key, float value) {
        return put(key, value, "f" + value);
    }

    public boolean encode(String key, double value) {
        return put(key, value, "d" + value);
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value, value == null ? null : "b" + Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null, null);
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return encode(key, bytes);
    }

    public synchronized boolean encode(String key, Set<String> value) {
        if (value == null) return put(key, null, null);
        Set<String> copy = new HashSet<>(value);
        values().put(key, copy);
        prefs().edit().putStringSet(key, copy).apply();
        return true;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        Object v = get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : null;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    /** The value written with encode(key, Parcelable), rebuilt through tClass's CREATOR; null if none. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            // This stub throws when tClass has no CREATOR field. MMKV instead catches the error,
            // logs it and returns the default, null.
            throw new IllegalArgumentException(tClass.getName() + " has no Parcelable.Creator CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public synchronized void removeValueForKey(String key) {
        values().remove(key);
        prefs().edit().remove(key).apply();
    }

    public synchronized void clearAll() {
        values().clear();
        prefs().edit().clear().apply();
    }

    /** Drops the in-memory copy; the next read loads the stored values again. */
    public synchronized void clearMemoryCache() {
        cache = null;
    }

    /**
     * This always returns true, even though apply() writes later and a failed write goes unseen.
     * MMKV's encode returns false when its native write fails.
     */
    private synchronized boolean put(String key, Object value, String stored) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            values().put(key, value);
            prefs().edit().putString(key, stored).apply();
        }
        return true;
    }

    private synchronized Object get(String key) {
        return values().get(key);
    }

    private Map<String, Object> values() {
        if (cache == null || cacheContext != appContext) {
            cacheContext = appContext;
            cache = new HashMap<>();
            for (Map.Entry<String, ?> e : prefs().getAll().entrySet()) {
                Object v = e.getValue();
                cache.put(e.getKey(), v instanceof String ? parse((String) v) : v);
            }
        }
        return cache;
    }

    private static Object parse(String stored) {
        String s = stored.substring(1);
        switch (stored.charAt(0)) {
            case 'z': return Boolean.parseBoolean(s);
            case 'i': return Integer.parseInt(s);
            case 'l': return Long.parseLong(s);
            case 'f': return Float.parseFloat(s);
            case 'd': return Double.parseDouble(s);
            case 'b': return Base64.decode(s, Base64.NO_WRAP);
            default: return s;
        }
    }
}
