package com.dorvato.photoframe

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/**
 * What the app's tests share: the backend replacement on this machine, with the app's default
 * domain pointed at it, and a wait that runs the main looper while requests go out.
 */
object TestApp {

    private val started: BackendServer by lazy { BackendServer.start(0) }

    /** Each Robolectric sandbox (another config or graphics mode) has its own server: each use points the app at this one. */
    val server: BackendServer
        get() = started.also { System.setProperty("photoframe.baseUrl", it.baseUrl()) }

    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(20)
        }
    }
}
