// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer): the loaded file's bytes, and
// the image they hold when they decode as one (placeholder assets are images saved as .svga).
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class SVGAVideoEntity(val bytes: ByteArray) {
    val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    /** Frames of one loop; the stand-in plays every file as one second at [fps]. */
    val frames = 30
    /**
     * Fixed here; SVGAPlayer reads frames and fps from each file.
     */
    val fps = 30
}
