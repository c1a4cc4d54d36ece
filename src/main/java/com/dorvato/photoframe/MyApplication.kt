/*
 * Sets up app-wide services when the process starts. attachBaseContext runs before onCreate and
 * installs MultiDex. onCreate then registers a Logger adapter, replaces the StrictMode VM policy
 * with an empty one, and hands the application to CommonUtil for third-party SDK setup.
 */
package com.dorvato.photoframe

import android.app.Application
import android.content.Context
import android.os.StrictMode
import androidx.multidex.MultiDex
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.dorvato.photoframe.utils.CommonUtil

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // 初始化Logger
        initLogger()
        // 重置VmPolicy，不启用任何检测
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // 初始化三方SDK
        CommonUtil.initSDK(this)
    }

    /**
     * 初始化logger
     */
    private fun initLogger() {
        // 默认Logger打印设置
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false) // 是否显示线程信息
            .methodCount(0) // 打印多少（0表示不打印线程方法栈信息）
            .methodOffset(7) // 偏移值
            .tag("tag") // 默认标签
            .build()
        // This adapter answers false for every priority and tag, so no Logger call routed through
        // it prints anything.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            // 控制日志输出
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // 不输出任何日志
                return false
            }
        })
    }

    /**
     * MultiDex.install needs the base context attached first, and it must finish before onCreate
     * loads classes from secondary dex files.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // 启用MultiDex分包
        MultiDex.install(this)
    }
}
