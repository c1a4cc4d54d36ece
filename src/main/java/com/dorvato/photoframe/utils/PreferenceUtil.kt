/*
 * Stores and reads small app settings and session values, such as flags, ids, a token, user info
 * JSON and a user level, as key-value pairs in one private SharedPreferences file. Each public
 * getter or setter passes a fixed key constant to a private typed helper, and every helper opens
 * the same file through getPreferences, so all keys share one namespace. Writes use apply, which
 * updates the in-memory copy at once and saves to disk in the background. A key that was never
 * saved reads as the helper's default: false, 0 or an empty string.
 */
package com.dorvato.photoframe.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dorvato.photoframe.bean.UserBean

/**
 * description Sp数据存储
 */
object PreferenceUtil {
    /**
     * These key names address the stored values; renaming one leaves data saved under the old name
     * unreachable.
     */
    private const val OSS_ROOT = "oss_root"
    private const val MEDIA_LOCATION = "media_location"
    private const val USER_INFO = "user_info"
    private const val DEVICE_ID = "device_id"
    private const val FIRST_IN = "first_in"
    private const val TOKEN = "token"
    private const val IS_LOGIN = "is_login"
    private const val USER_LEVEL = "level"
    private const val VISITOR_OPEN_ID = "visitor_id"

    fun setMediaLocation(context: Context, permission: Boolean) {
        saveBoolean(context, MEDIA_LOCATION, permission)
    }

    fun isMediaLocation(context: Context): Boolean {
        return getBoolean(context, MEDIA_LOCATION)
    }

    fun setVisitorOpenId(context: Context, openId: String) {
        saveString(context, VISITOR_OPEN_ID, openId)
    }

    fun getVisitorOpenId(context: Context): String? {
        return getString(context, VISITOR_OPEN_ID, "")
    }

    fun setOssRoot(context: Context?, oss: String?) {
        // Both arguments must be non-null, because the !! operators throw NullPointerException
        // before anything is written.
        saveString(context!!, OSS_ROOT, oss!!)
    }

    fun getOssRoot(context: Context?): String? {
        return getString(context!!, OSS_ROOT, "")
    }

    fun setUserInfo(context: Context, info: String) {
        saveString(context, USER_INFO, info)
    }

    fun getUserInfoStr(context: Context): String? {
        return getString(context, USER_INFO, "")
    }

    fun getUserInfo(context: Context): UserBean? {
        val gson = Gson()
        val userInfoStr = getUserInfoStr(context)
        // A missing key yields the empty default, and blank text is treated the same way, so both
        // cases return null without parsing.
        if (!userInfoStr.isNullOrBlank()) {
            // Gson's parse exception for malformed JSON is not caught here and reaches the caller.
            return gson.fromJson(userInfoStr, UserBean::class.java)
        }
        return null
    }

    fun setDeviceId(context: Context, deviceId: String) {
        saveString(context, DEVICE_ID, deviceId)
    }

    fun getDeviceId(context: Context): String? {
        return getString(context, DEVICE_ID, "")
    }

    fun setFirstIn(context: Context, isFirst: Boolean) {
        saveBoolean(context, FIRST_IN, isFirst)
    }

    fun isFirstIn(context: Context): Boolean {
        // Unlike the other flags this one defaults to true, so a fresh install reads as a first
        // launch until setFirstIn(false) is saved.
        return getBoolean(context, FIRST_IN, true)
    }

    fun setToken(context: Context, token: String) {
        saveString(context, TOKEN, token)
    }

    fun getToken(context: Context): String? {
        return getString(context, TOKEN, "")
    }

    fun setIsLogin(context: Context, isLogin: Boolean) {
        saveBoolean(context, IS_LOGIN, isLogin)
    }

    fun isLogin(context: Context): Boolean {
        return getBoolean(context, IS_LOGIN)
    }

    fun setUserLevel(context: Context, level: Int) {
        saveInt(context, USER_LEVEL, level)
    }

    fun getUserLevel(context: Context): Int {
        return getInt(context, USER_LEVEL, 0)
    }

    private fun getBoolean(context: Context, key: String, defValue: Boolean = false): Boolean {
        return getPreferences(context).getBoolean(key, defValue)
    }

    private fun saveBoolean(context: Context, key: String, value: Boolean) {
        getPreferences(context).edit()
            .putBoolean(key, value)
            .apply()
    }

    private fun getInt(context: Context, key: String, defValue: Int = 0): Int {
        return getPreferences(context).getInt(key, defValue)
    }

    private fun saveInt(context: Context, key: String, value: Int) {
        getPreferences(context).edit()
            .putInt(key, value)
            .apply()
    }

    private fun getLong(context: Context, key: String, defValue: Long): Long {
        return getPreferences(context).getLong(key, defValue)
    }

    private fun saveLong(context: Context, key: String, value: Long) {
        getPreferences(context).edit()
            .putLong(key, value)
            .apply()
    }

    /**
     * The return type is nullable because SharedPreferences.getString is, but an absent key gives
     * defValue.
     */
    private fun getString(context: Context, key: String, defValue: String = ""): String? {
        return getPreferences(context).getString(key, defValue)
    }

    private fun saveString(context: Context, key: String, value: String) {
        getPreferences(context).edit()
            .putString(key, value)
            .apply()
    }

    private fun removeString(context: Context, key: String) {
        getPreferences(context).edit()
            .remove(key)
            .apply()
    }


    private fun getStringSet(context: Context, key: String, defValue: Set<String>): Set<String>? {
        return getPreferences(context).getStringSet(key, defValue)
    }

    private fun saveStringSet(context: Context, key: String, value: Set<String>) {
        // Putting null removes the key; the set is then written in a second edit, so two
        // asynchronous commits are queued one after the other.
        getPreferences(context).edit()
            .putStringSet(key, null)
            .apply()

        getPreferences(context).edit()
            .putStringSet(key, value)
            .apply()
    }

    /**
     * Every helper calls this, so all keys live in the same private file; the file name must stay
     * fixed or saved values are no longer found.
     */
    private fun getPreferences(sContext: Context): SharedPreferences {
        return sContext.getSharedPreferences("wjz", Context.MODE_PRIVATE)
    }
}
