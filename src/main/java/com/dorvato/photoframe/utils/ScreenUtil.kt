/*
 * Converts between dp, sp and pixels and reads screen and system bar sizes. Screen sizes come from
 * the window manager. Bar heights are looked up by framework dimen names at runtime and come back
 * as 0 when the name is not found. The navigation bar height is reported only when a view with the
 * navigation bar background id sits in the activity's decor view.
 */
package com.dorvato.photoframe.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager

object ScreenUtil {
    private const val NAVIGATION = "navigationBarBackground"

    fun getScreenWidth(sContext: Context): Int {
        val windowManager = sContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and above the size comes from the current window's bounds; older versions use
        // the default display's size.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            windowManager.defaultDisplay.width
        }
    }

    fun getScreenHeight(sContext: Context): Int {
        val windowManager = sContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            windowManager.defaultDisplay.height
        }
    }

    fun getSystemBarHeight(sContext: Context?): Int {
        if (sContext == null) return 0
        var height = 0
        val resourceId =
            sContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent, which leaves the height at 0.
        if (resourceId > 0) {
            height = sContext.resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    fun dp2px(sContext: Context?, dpValue: Float): Int {
        if (sContext == null) return 0
        val scale = sContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dp(sContext: Context?, pxValue: Float): Int {
        if (sContext == null) return 0
        val scale = sContext.resources.displayMetrics.density
        // This is the same rounding in reverse: 100 px at density 2.75 gives 36.36 + 0.5,
        // truncated to 36.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun sp2px(sContext: Context?, spValue: Float): Int {
        if (sContext == null) return 0
        // scaledDensity includes the user's font size setting, so the result grows with larger
        // system text.
        val fontScale = sContext.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun isNavigationBarExist(activity: Activity): Boolean {
        val viewGroup = activity.window.decorView as ViewGroup
        for (i in 0 until viewGroup.childCount) {
            val packageName = viewGroup.getChildAt(i).context.packageName
            // Only children that have an id (not -1) can be resolved to a resource entry name.
            if (viewGroup.getChildAt(i).id != -1) {
                val resourceEntryName =
                    activity.resources.getResourceEntryName(viewGroup.getChildAt(i).id)
                if (NAVIGATION == resourceEntryName) return true
            }
        }
        return false
    }

    // 获取虚拟按键的高度
    fun getNavigationBarHeight(activity: Activity): Int {
        // This stays 0 when no navigation bar view is found or the platform dimen is missing.
        var result = 0
        if (isNavigationBarExist(activity)) {
            val res = activity.resources
            val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

}
