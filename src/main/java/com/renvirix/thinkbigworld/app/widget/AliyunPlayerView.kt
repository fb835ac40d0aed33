/*
 * Wraps a native Aliyun video player in a view with a texture surface, a seek bar, time labels, a
 * replay button and double-tap pause. Callers set a URL with setUrl, then call prepare; the
 * prepared callback starts playback on its own, and release frees the player. The player's
 * position events write timePosition, and a main-thread handler reads it once a second to refresh
 * the current-time label and seek bar. Seek-bar dragging, pausing and stopping all start or halt
 * that handler loop, and the isStartTrackingTouch flag keeps it from overwriting the bar while the
 * user drags.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.SeekBar
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.databinding.LayoutAliyunPlayerViewBinding
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

/**
 * The player is created before the layout is inflated, so the surface listener already has a
 * player to attach the surface to.
 */
class AliyunPlayerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private lateinit var mBinding: LayoutAliyunPlayerViewBinding
    private var mAliPlayer: AliPlayer? = null
    private lateinit var mGestureDetector: GestureDetector
    private val MSG_CURRENT_POSITION = 99
    private var isPrepared = false
    private var timePosition: Long = 0
    private var mIsPause = false
    private var mIsOnBackground = false
    /**
     * While true, the handler stops rescheduling itself and leaves the seek bar alone.
     */
    private var isStartTrackingTouch = false

    /**
     * Each tick first removes any pending tick, so repeated sendEmptyMessage calls still leave
     * only one pending one-second tick. For example, time 45,000 with duration 120,000 gives
     * 0.375, which rounds half-even to 0.38, so the progress is 38.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val time = timePosition
            removeMessages(MSG_CURRENT_POSITION)
            if (!isStartTrackingTouch)
                sendEmptyMessageDelayed(MSG_CURRENT_POSITION, 1000)
            mBinding.tvCurPosition.text = TimeUtils.millis2String(time, getDurationFormat(time))
            val duration = mAliPlayer!!.duration
            if (duration > 0 && !isStartTrackingTouch) {
                mBinding.seekBar.progress =
                    (BigDecimal((time.toFloat() / duration).toDouble()).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                        .toDouble() * 100).toInt()
            }
        }
    }

    init {
        initPlayer()
        initView()
    }

    private fun initPlayer() {
        mAliPlayer = AliPlayerFactory.createAliPlayer(context)
        mAliPlayer?.apply {
            // Tags the player with the current user id as its trace id.
            traceId = getUserId().toString()
            setOnInfoListener {
                // Only CurrentPosition events are used, and their extra value in milliseconds
                // becomes timePosition for the handler to display.
                if (it.code == InfoCode.CurrentPosition) {
                    Message().apply {
                        obj = it.extraValue
                        what = MSG_CURRENT_POSITION
                        timePosition = it.extraValue
                    }
                }
            }
            setOnErrorListener {
                LogUtils.e(it.msg)
                stop()
            }
            // Playback starts as soon as preparing ends, and the first tick is sent at once rather
            // than after a second. The total-time label is set once here from the known duration.
            setOnPreparedListener {
                start()
                isPrepared = true
                mHandler.sendEmptyMessage(MSG_CURRENT_POSITION)
                val duration = mAliPlayer!!.duration
                mBinding.tvTotalPosition.text = (TimeUtils.millis2String(duration, getDurationFormat(duration)))
            }
            setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {

                }

                override fun onLoadingProgress(p0: Int, p1: Float) {

                }

                override fun onLoadingEnd() {

                }

            })
            // At the end of playback the seek area is hidden and the replay button is shown; the
            // replay click reverses this.
            setOnCompletionListener {
                mBinding.btnReplay.visible()
                mBinding.clSeek.gone()
            }
        }
    }

    private fun initView() {
        mBinding = LayoutAliyunPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Attaches and detaches the player's render surface as the TextureView's SurfaceTexture
        // appears, resizes or goes away.
        mBinding.player.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(
                p0: SurfaceTexture,
                p1: Int,
                p2: Int
            ) {
                mAliPlayer?.surfaceChanged()
            }

            override fun onSurfaceTextureUpdated(p0: SurfaceTexture) {

            }

            override fun onSurfaceTextureDestroyed(p0: SurfaceTexture): Boolean {
                mAliPlayer?.setSurface(null)
                return false
            }

            override fun onSurfaceTextureAvailable(
                p0: SurfaceTexture,
                p1: Int,
                p2: Int
            ) {
                mAliPlayer?.setSurface(Surface(p0))
            }
        }
        mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true for the down event lets the detector keep receiving the rest of the
            // gesture, which it needs to recognise a double tap.
            override fun onDown(e: MotionEvent?): Boolean {
                return true
            }

            // A double tap toggles between pause and resume.
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                onPauseClick()
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                return true
            }
        })

        mBinding.root.setOnTouchListener { v, event ->
            mGestureDetector.onTouchEvent(event)
        }

        // Consume clicks on the seek area so they don't reach the player surface
        mBinding.clSeek.setOnClickListener {

        }

        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags recompute the time, because the handler's own progress updates
                // also trigger this callback. Progress is a percentage, so 25 of a 120,000 ms
                // video gives 30,000 ms.
                if (fromUser) {
                    timePosition =
                        (seekBar.progress * mAliPlayer!!.duration / 100)
                    mBinding.tvCurPosition.setText(
                        TimeUtils.millis2String(
                            timePosition, getDurationFormat(timePosition)
                        )
                    )
                }
            }

            // The tick is cancelled when a drag begins, so the label shows the dragged time
            // instead of the playing time.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mHandler.removeMessages(MSG_CURRENT_POSITION)
                isStartTrackingTouch = true
            }

            // On release the player seeks to the chosen percentage and resumes, and the tick loop
            // restarts.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isStartTrackingTouch = false
                timePosition =
                    (seekBar.progress * mAliPlayer!!.duration / 100)
                mAliPlayer?.seekTo(timePosition)
                mAliPlayer?.start()
                mHandler.sendEmptyMessage(MSG_CURRENT_POSITION)
            }
        })

        // Replays from zero and restarts the tick loop that completion left idle.
        mBinding.btnReplay.setOnClickListener {
            mBinding.btnReplay.gone()
            mBinding.clSeek.visible()
            mAliPlayer?.seekTo(0)
            mAliPlayer?.start()
            mHandler.sendEmptyMessage(MSG_CURRENT_POSITION)
        }
    }

    /**
     * The source takes effect only once prepare is called.
     */
    fun setUrl(url: String) {
        val source=UrlSource()
        source.uri=url
        mAliPlayer?.setDataSource(source)
    }

    fun prepare() {
        mAliPlayer?.prepare()
    }

    private fun onPauseClick() {
        if (mIsPause)
            resumePlay()
        else
            pausePlay()
    }

    private fun pausePlay() {
        mIsPause = true
        mAliPlayer?.pause()
        mBinding.ivPlayIcon.visible()
        mHandler.removeMessages(MSG_CURRENT_POSITION)
    }

    private fun resumePlay() {
        mIsPause = false
        mAliPlayer?.start()
        mBinding.ivPlayIcon.gone()
        mHandler.sendEmptyMessage(MSG_CURRENT_POSITION)
    }

    /**
     * Removing pending ticks here stops the handler from reading the player after release clears
     * it.
     */
    private fun stopPlay() {
        mAliPlayer?.stop()
        mHandler.removeMessages(MSG_CURRENT_POSITION)
    }

    /**
     * The player is stopped and detached from its surface before it is released, and the field is
     * then cleared so that later calls through the safe calls do nothing.
     */
    fun release() {
        stopPlay()
        mAliPlayer?.setSurface(null)
        mAliPlayer?.release()
        mAliPlayer = null
    }

    /**
     * Going to the background pauses playback and coming back resumes it, whatever the earlier
     * pause state was.
     */
    fun setOnBackground(isOnBackground: Boolean) {
        mIsOnBackground = isOnBackground
        if (mIsOnBackground)
            pausePlay()
        else
            resumePlay()
    }

    /**
     * Values of one hour (3,600,000 ms) or more get an hour field. For example, 3,725,000 becomes
     * 01:02:05 and 125,000 becomes 02:05.
     */
    private fun getDateFormat(time: Long): String {
        return if (time >= 3600 * 1000)
            "HH:mm:ss"
        else
            "mm:ss"
    }

    private fun getDurationFormat(time: Long): DateFormat {
        val format = SimpleDateFormat(getDateFormat(time), Locale.getDefault())
        // UTC makes a millisecond count print as elapsed time, with no local time-zone offset
        // added to the hours.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format
    }
}
