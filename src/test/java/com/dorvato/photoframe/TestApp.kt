package com.dorvato.photoframe

import android.os.Looper
import backend.BackendServer
import com.luck.picture.lib.utils.DoubleUtils
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * What the app's tests share: the backend replacement on this machine, with the app's default
 * domain pointed at it, and a wait that runs the main looper while requests go out.
 */
object TestApp {

    /**
     * Port 0 lets the system pick a free port; lazy starts the server on first use only.
     */
    private val started: BackendServer by lazy { BackendServer.start(0) }

    /** Each Robolectric sandbox (another config or graphics mode) has its own server: each use points the app at this one. */
    val server: BackendServer
        get() = started.also { System.setProperty("photoframe.baseUrl", it.baseUrl()) }

    /**
     * PictureSelector ignores a pick within 600 ms of the last one, which a static remembers across
     * tests: forget it and let the clock move on.
     */
    fun allowPick() {
        // The static is reached by reflection and set to zero, so the next pick is not taken for a
        // repeat.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // This moves the main looper's clock one second on, past the 600 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The timeout uses the wall clock, because the requests run on real threads rather than
        // the looper's clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // This runs whatever the request threads have posted to the main thread before
            // checking.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            // The short sleep gives the background threads time to post their results.
            Thread.sleep(20)
        }
    }
}
