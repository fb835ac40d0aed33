/*
 * Shakes TextViews sideways with one shared animation and, when a vibrator service was obtained,
 * adds a short vibration each time.
 */
package com.renvirix.thinkbigworld.app.util;

import android.content.Context;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * TextView抖动辅助 兼容多个TextView
 */
public class TextViewShakeHelper {
    private Animation shakeAnimation;
    private Vibrator shakeVibrator;
    private CycleInterpolator cycleInterpolator;

    public TextViewShakeHelper(Context context) {
        // 轻微震动
        try {
            shakeVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        } catch (Exception e) {
            LoggerManager.e("震动马达获取失败---->" + e.toString());
        }
        // 摇一摇
        shakeAnimation = new TranslateAnimation(0, 20, 0, 0);
        shakeAnimation.setDuration(800);
        // CycleInterpolator(3) swings the 20 px offset through three sine cycles in 800 ms, so
        // each view moves between -20 and +20 px.
        cycleInterpolator = new CycleInterpolator(3);
        shakeAnimation.setInterpolator(cycleInterpolator);
    }

    public void shake(Animation.AnimationListener animation_listener, TextView... textViews) {
        // The listener stays on the shared animation, so it also fires for later single-view
        // shakes.
        shakeAnimation.setAnimationListener(animation_listener);
        for (TextView textView : textViews) {
            textView.startAnimation(shakeAnimation);
        }
        executeShake();
    }

    public void shake(TextView textView) {
        textView.startAnimation(shakeAnimation);
        executeShake();
    }

    private void executeShake(){
        // Pattern {0, 500} starts at once and vibrates for 500 ms; -1 means no repeat.
        if (shakeVibrator != null) {
            // 轻微震动500ms后停止
            shakeVibrator.vibrate(new long[]{0, 500},-1);
        }
    }
}
