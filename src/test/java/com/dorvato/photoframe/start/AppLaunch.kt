package com.dorvato.photoframe.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.dorvato.photoframe.TestApp
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start on this machine: the backend replacement on 127.0.0.1, then the manifest's
 * launcher under Robolectric, followed into the activity it opens; once the first data has loaded,
 * the screen is saved as a PNG (the path in the system property "screenshot").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppLaunch {

    @Test
    fun launch() {
        // TestApp.server is read for its side effect: the backend must be running before the first
        // activity sends requests.
        TestApp.server
        val context = RuntimeEnvironment.getApplication()
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        // Follows the chain of started activities until one starts nothing, for example a welcome
        // screen forwarding to main. The last activity is the screen that is saved.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            intent = shadowOf(activity).nextStartedActivity
        }
        // Lets the first requests come back before the screen is taken.
        repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val view = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot") ?: "target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.simpleName} against ${TestApp.server.baseUrl()}; screen saved to ${file.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLaunch::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit code 1 on any failure, so a calling script can tell.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
