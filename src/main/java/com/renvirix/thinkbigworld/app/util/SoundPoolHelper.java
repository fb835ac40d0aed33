/*
 * Wraps a SoundPool so sounds are loaded under string names and played by name. Each load call
 * uses up one unit of the stream count given at construction, and once that reaches zero further
 * loads are skipped. Only the stream started for BACKGROUND_MUSIC is remembered, so pause, resume
 * and stop act on that stream alone. A lazily created shared instance uses 20 streams on the music
 * stream type.
 */
package com.renvirix.thinkbigworld.app.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * SoundPool简单的来说，可以用在比较小的效果声音上，且响应快，所以我们减小MediaPlayer本身比较大而引起的响应慢，重复问题等
 */
public class SoundPoolHelper {
    public static final int RING_TYPE_RING = RingtoneManager.TYPE_RINGTONE;
    public static final int RING_TYPE_ALARM = 2;
    public static final int RING_TYPE_MUSIC = 4;
    public static final int TYPE_MUSIC = AudioManager.STREAM_MUSIC;
    public static final int TYPE_RING = AudioManager.STREAM_RING;
    public static final int TYPE_ALARM = AudioManager.STREAM_ALARM;
    public static final String BACKGROUND_MUSIC = "background_music";
    public static final String BUTTON_MUSIC = "button_music";
    private SoundPool soundPool;
    /**
     * Stream id of the last background music play; 0 means none is recorded, and SoundPool.play
     * also returns 0 when playback fails.
     */
    private int streamId = 0;
    // soundPool里最大多少条流
    private int maxStream;
    // 名称到已加载声音Id的映射
    private Map<String, Integer> ringtoneIds;
    /**
     * Read only when looking up the system default ringtone Uri.
     */
    private int NOW_RINGTONE_TYPE = RING_TYPE_ALARM;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RING_TYPE_RING, RING_TYPE_ALARM, RING_TYPE_MUSIC})
    public @interface RING_TYPE {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_MUSIC, TYPE_RING, TYPE_ALARM})
    public @interface TYPE {
    }

    private SoundPoolHelper() {
        this(20, TYPE_MUSIC);
    }

    public SoundPoolHelper(int maxStream) {
        this(maxStream, TYPE_ALARM);
    }

    public SoundPoolHelper(int maxStream, @TYPE int streamType) {
        soundPool = new SoundPool(maxStream, streamType, 1);
        // maxStream also serves as the remaining load budget that each load decrements.
        this.maxStream = maxStream;
        ringtoneIds = new HashMap<>();
    }

    public SoundPoolHelper setRingtoneType(@RING_TYPE int type) {
        NOW_RINGTONE_TYPE = type;
        return this;
    }

    /**
     * 单例
     */
    private static SoundPoolHelper instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static SoundPoolHelper getInstance() {
        if (instance == null)
            synchronized (SoundPoolHelper.class) {
                if (instance == null)
                    instance = new SoundPoolHelper();
            }
        return instance;
    }

    /**
     * 通过资源Id加载铃声
     *
     * @param context    上下文
     * @param ringtoneId 铃声资源Id
     */
    public SoundPoolHelper load(Context context, String soundName, int ringtoneId) {
        // With the budget spent the name is never mapped, so a later play of it does nothing.
        if (maxStream == 0) {
            return this;
        }
        --maxStream;
        // SoundPool returns the sound id at once and decodes in the background, so an immediate
        // play may be silent.
        int ringId = soundPool.load(context, ringtoneId, 1);
        // Loading again under the same soundName replaces the mapped id and still uses up one slot
        // of the budget.
        ringtoneIds.put(soundName, ringId);
        return this;
    }

    /**
     * 通过文件路径加载铃声
     *
     * @param context 上下文
     * @param path    铃声文件路径
     */
    public SoundPoolHelper load(Context context, String soundName, String path) {
        if (maxStream == 0) {
            return this;
        }
        --maxStream;
        int ringId = soundPool.load(path, 1);
        ringtoneIds.put(soundName, ringId);
        return this;
    }

    /**
     * 播放指定铃声
     *
     * @param soundName 铃声
     * @param loop    循环播放 负1：循环播放   0：播放一次
     */
    public void play(String soundName, boolean loop) {
        if (ringtoneIds.containsKey(soundName)) {
            // Plays at full left and right volume, priority 1, normal rate; loop -1 repeats until
            // stopped, 0 plays once.
            int tempStreamId = soundPool.play(
                    ringtoneIds.get(soundName),
                    1.0f,
                    1.0f,
                    1,
                    loop ? -1 : 0,
                    1
            );

            // Other sounds' stream ids are dropped, so they cannot be paused or stopped through
            // this helper.
            if (soundName.equals(SoundPoolHelper.BACKGROUND_MUSIC))
                streamId = tempStreamId;
        }
    }

    /**
     * 播放名为default的声音
     */
    public void playDefault() {
        // Silent unless a sound was loaded under the name default.
        play("default", false);
    }

    /**
     * 释放soundPool
     */
    public void release() {
        if (soundPool != null)
            soundPool.release();
    }

    public void pause() {
        if (soundPool != null && streamId != 0)
            soundPool.pause(streamId);
    }

    public void resume() {
        if (soundPool != null && streamId != 0)
            soundPool.resume(streamId);
    }

    public void stop() {
        if (soundPool != null && streamId != 0)
            soundPool.stop(streamId);
    }

    /**
     * 获取默认系统铃声
     *
     * @param context 上下文
     * @return 铃声Uri
     */
    private Uri getSystemDefaultRingtoneUri(Context context) {
        try {
            // Any failure in the lookup gives null instead of propagating.
            return RingtoneManager.getActualDefaultRingtoneUri(context, NOW_RINGTONE_TYPE);
        } catch (Exception e) {
            return null;
        }
    }
}
