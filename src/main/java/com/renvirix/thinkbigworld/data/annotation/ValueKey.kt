/*
 * Gathers the string keys for stored app values in one object as compile-time constants, so every
 * place that reads or writes a value uses the same spelling. The keys cover account, server
 * address, token and user profile, app settings, legal-text flags, challenge and study timing,
 * school area and music.
 */
package com.renvirix.thinkbigworld.data.annotation

/**
 * 常量池
 */
object ValueKey {
    /**
     * Named for an MMKV storage instance rather than for a single stored value.
     */
    const val MMKV_APP_KEY = "app_mmkv_storage"
    const val KEY_ACCOUNT = "key_account"
    const val KEY_BASE_URL = "key_base_url"
    const val KEY_TOKEN = "key_token"
    const val KEY_USER_ID = "key_user_id"
    const val KEY_USER_NAME = "key_user_name"
    const val KEY_SEX = "key_sex"
    const val KEY_VIP = "key_vip"
    const val KEY_COINS = "key_coins"
    const val KEY_GRADE = "key_grade"
    const val KEY_LEVEL = "key_level"
    const val KEY_STRENGTH_VALUE = "key_strength_value"
    const val KEY_APP_LANGUAGE = "key_app_language"
    const val KEY_DAILY_PHYSICAL_STRENGTH = "key_daily_physical_strength"

    const val KEY_USER_INFO = "key_user_info"
    const val KEY_ACTIVITY_TIPS = "key_activity_tips"
    const val KEY_USER_PROTOCOL = "key_user_protocol"
    const val KEY_PRIVACY_POLICY = "key_privacy_policy"
    /**
     * Unlike the other keys, this value is upper case; changing any value changes the key, so
     * entries saved under the old string stop matching.
     */
    const val KEY_PHONE_AREA = "KEY_PHONE_AREA"
    const val KEY_PHONE_AREA_DESC = "key_phone_area_desc"
    const val KEY_CHALLENGE_TYPE = "key_challenge_type"
    const val KEY_HEAD_URL = "key_head_url"

    const val KEY_TIME = "key_time"
    const val KEY_START = "key_start"
    const val KEY_STUDY_TIME = "key_study_time"

    const val KEY_USER_SCHOOL_AREA = "key_user_school_area"
    const val KEY_BACKGROUND_MUSIC = "key_background_music"
}
