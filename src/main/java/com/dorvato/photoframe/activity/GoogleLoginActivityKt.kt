/*
 * Helpers that open GoogleLoginActivity in a new task, passing a boolean extra under LOGIN_PARAMS:
 * true asks it to log in, false to log out.
 */
@file:JvmName("GoogleLoginActivityKt")

package com.dorvato.photoframe.activity

import android.content.Context
import android.content.Intent

private const val LOGIN_PARAMS = "google_login"

/** 去登录 */
fun loginGoogle(context: Context) {
    val intent = Intent(context, GoogleLoginActivity::class.java)
    intent.putExtra(LOGIN_PARAMS, true)
    // This flag lets callers pass a context that is not an Activity, such as an application
    // context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/** 去退出登录 */
fun logoutGoogle(context: Context) {
    val intent = Intent(context, GoogleLoginActivity::class.java)
    intent.putExtra(LOGIN_PARAMS, false)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}
