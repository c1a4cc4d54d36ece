/*
 * Holds one compile-time integer constant for Google account sign-in.
 */
package com.dorvato.photoframe.utils

/**
 * Because it is a const val, callers get the value inlined at compile time.
 */
object Const {

    /**
     * Google账号登录
     */
    const val SIGN_GOOGLE = 911

}
