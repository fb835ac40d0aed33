/*
 * Plays one looping background track, chosen by raw resource id, through a single shared
 * MediaPlayer. initMediaPlayer releases any previous player, then creates and starts the new one.
 * pause keeps the player so start can resume it, while stop releases it, so a new initMediaPlayer
 * call is needed to play again.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import android.media.MediaPlayer

/**
 * 功能 借助于MediaPlayer循环播放背景音乐
 */
object MediaPlayerHelper {
    private var mediaPlayer: MediaPlayer? = null

    //开始播放
    fun initMediaPlayer(context: Context,musicId:Int) {
        stop()
        // create can return null, and then start, pause and stop all do nothing.
        mediaPlayer = MediaPlayer.create(context, musicId)
        mediaPlayer?.apply {
            //设置循环播放
            isLooping = true
            //设置异常监听
            setOnErrorListener { _, _, _ ->
                this.stop()
                true
            }
        }
        start()
    }

    //播放音乐
    fun start() {
        // Playback starts only when isBGMOpen returns true and the player is not already playing.
        if (isBGMOpen()) {
            if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
                try {
                    mediaPlayer?.start()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    mediaPlayer?.stop()
                }
            }
        }
    }

    //停止播放
    fun stop() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                }
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //暂停播放
    fun pause() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            try {
                mediaPlayer?.pause()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                mediaPlayer?.stop()
            }
        }
    }
}
