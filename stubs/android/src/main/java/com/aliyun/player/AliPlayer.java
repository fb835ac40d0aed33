// Stand-in for the Aliyun player's AliPlayer (com.aliyun.player), a native video player: nothing is
// decoded or rendered. prepare() reports a clip of CLIP_DURATION_MS, start() runs a position clock on
// the main thread that reports CurrentPosition and then completion, as the real player's events do.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    public static final long CLIP_DURATION_MS = 10_000;
    private static final long TICK_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private String traceId;
    private UrlSource source;
    private boolean prepared;
    private long position;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnInfoListener onInfo;
    private OnErrorListener onError;
    private OnLoadingStatusListener onLoadingStatus;

    AliPlayer() {
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatus = listener;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
        prepared = false;
    }

    public void prepare() {
        handler.post(() -> {
            if (source == null || TextUtils.isEmpty(source.getUri())) {
                if (onError != null) onError.onError(new ErrorInfo("no data source"));
                return;
            }
            if (onLoadingStatus != null) {
                onLoadingStatus.onLoadingBegin();
                onLoadingStatus.onLoadingProgress(100, 0f);
                onLoadingStatus.onLoadingEnd();
            }
            prepared = true;
            position = 0;
            if (onPrepared != null) onPrepared.onPrepared();
        });
    }

    /** Clip length in ms once prepared, else 0. */
    public long getDuration() {
        return prepared ? CLIP_DURATION_MS : 0;
    }

    public void start() {
        if (!prepared) return;
        if (position >= CLIP_DURATION_MS) position = 0;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        handler.removeCallbacks(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        position = 0;
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, Math.min(positionMs, getDuration()));
    }

    /**
     * setSurface ignores its Surface in this stub, whereas the Aliyun player renders video frames
     * into the surface it is given.
     */
    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void release() {
        stop();
        prepared = false;
        onPrepared = null;
        onCompletion = null;
        onInfo = null;
        onError = null;
        onLoadingStatus = null;
    }

    private void tick() {
        position = Math.min(position + TICK_MS, CLIP_DURATION_MS);
        if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
        if (position < CLIP_DURATION_MS) {
            handler.postDelayed(tick, TICK_MS);
        } else if (onCompletion != null) {
            onCompletion.onCompletion();
        }
    }
}
