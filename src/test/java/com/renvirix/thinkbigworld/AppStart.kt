package com.renvirix.thinkbigworld

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite): starts the stand-in server (AppTest), launches the
 * manifest's launcher activity under Robolectric pointed at it, prints the activity on top and the texts it
 * shows, and saves a PNG screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Falls back to a MAIN/LAUNCHER query when the package gives no launch intent.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first matching activity is used. first() throws if the manifest declares none.
        val component = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        val type = Class.forName(component.name).asSubclass(android.app.Activity::class.java)
        // setClassName makes the intent name the activity being built.
        val activity = Robolectric.buildActivity(type, launch.setClassName(app, component.name)).setup().visible().get()
        // 1.5 s of looper time lets startup work and requests settle before the screen is read.
        idle(1500)
        val root: View = activity.window.decorView
        println("Stand-in server: ${server.rootUrl()}")
        println("Activity on top: ${activity.javaClass.name}")
        println("Texts shown:")
        texts(root).forEach { println("  $it") }
        // coerceAtLeast(1) because createBitmap rejects a zero size, e.g. before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the directory the tests run from.
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
