/*
 * Opens one shared MMKV store lazily, on first access, under a lock.
 */
package com.renvirix.thinkbigworld.app.ext

import com.tencent.mmkv.MMKV

import kotlin.LazyThreadSafetyMode

val mmkv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("app_mmkv_storage")
}
