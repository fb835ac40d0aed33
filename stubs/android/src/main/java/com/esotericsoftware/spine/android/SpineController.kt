// Stand-in for spine-android's SpineController (com.esotericsoftware.spine.android): holds the loaded
// Skeleton and its AnimationState (the spine-libgdx runtime types) and reports completed animations.
package com.esotericsoftware.spine.android

import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.AnimationStateData
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonData
import com.esotericsoftware.spine.android.callbacks.SpineControllerCallback

class SpineController(private val onInitialized: SpineControllerCallback) {

    lateinit var skeleton: Skeleton
        private set
    lateinit var animationState: AnimationState
        private set
    private var onAnimationComplete: (() -> Unit)? = null

    internal val isInitialized get() = this::animationState.isInitialized

    fun setOnAnimationCompleteListener(listener: () -> Unit) {
        onAnimationComplete = listener
    }

    internal fun initialize(data: SkeletonData) {
        skeleton = Skeleton(data)
        animationState = AnimationState(AnimationStateData(data))
        animationState.addListener(object : AnimationState.AnimationStateAdapter() {
            override fun complete(entry: AnimationState.TrackEntry) {
                onAnimationComplete?.invoke()
            }
        })
        onInitialized.execute(this)
    }

    /** Advances the animations by [delta] seconds; false once no track is playing any more. */
    internal fun update(delta: Float): Boolean {
        animationState.update(delta)
        animationState.apply(skeleton)
        return animationState.tracks.any { it != null && (it.loop || !it.isComplete) }
    }
}
