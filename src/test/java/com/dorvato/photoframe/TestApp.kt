package com.dorvato.photoframe

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/**
 * What the app's tests share: the backend replacement on this machine, with the app's default
 * domain pointed at it, and a wait that runs the main looper while requests go out.
 */
object TestApp {

    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("photoframe.baseUrl", it.baseUrl()) }
    }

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
