/*
 * Shared constants: a log tag and the intent extra key for the image path.
 */
@file:JvmName("CropImageActivityKt")

package com.renvirix.thinkbigworld.ui.activity

const val TAG = "CropImageActivity"

/**
 * 选择的图片路径
 */
const val PREF_SELECT_IMAGE_PATH = "PREF_SELECT_IMAGE_PATH"
