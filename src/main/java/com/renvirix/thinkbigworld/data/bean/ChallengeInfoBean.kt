/*
 * Describes one challenge with its id, name, detail, type, level, version, grade, vip and isOnline
 * values, and optional image, link, animation and label URLs.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * All properties are read-only, and only newStatus and the URL properties can be null, so readers
 * must handle those being absent.
 */
data class ChallengeInfoBean(
    val id: Int,
    val name: String,
    val detail: String,
    val type: Int,
    val level: String,
    val version: String,
    val grade: String,
    val vip: Int,
    val isOnline: Int,
    val imageUrl: String?,
    val url: String?,
    val animationUrl1: String?,
    val animationUrl2: String?,
    val animationUrl3: String?,
    val newStatus: Int?,
    val topRightLabelUrl: String?,
    val topLeftLabelUrl: String?,
    val cardUrl: String?
)
