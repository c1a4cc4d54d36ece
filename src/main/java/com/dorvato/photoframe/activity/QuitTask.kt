/*
 * Timer task that clears MainActivity.isQuit, so the next back press warns again.
 */
package com.dorvato.photoframe.activity

import java.util.TimerTask

internal class QuitTask(private val activity: MainActivity) : TimerTask() {
    override fun run() {
        activity.isQuit = false
    }
}
