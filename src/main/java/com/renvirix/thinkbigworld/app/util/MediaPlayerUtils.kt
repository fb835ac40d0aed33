/*
 * Plays the app's fixed background_music resource on a loop through its own MediaPlayer, kept
 * separate from MediaPlayerHelper's. The call order is the same: initMediaPlayer releases the old
 * player, then creates, loops and starts the new one. pause keeps the player for a later start,
 * and stop releases and clears it.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import android.media.MediaPlayer
import com.renvirix.thinkbigworld.R

/**
 * 功能 借助于MediaPlayer循环播放背景音乐
 */
object MediaPlayerUtils {

    private var mediaPlayer: MediaPlayer? = null

    //开始播放
    fun initMediaPlayer(context: Context) {
        stop()
        mediaPlayer = MediaPlayer.create(context, R.raw.background_music)
        // Returning true from the error listener marks the error as handled, after the player is
        // stopped.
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
        // Stops only when playing, then releases and clears the field, so later start and pause
        // calls do nothing.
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
