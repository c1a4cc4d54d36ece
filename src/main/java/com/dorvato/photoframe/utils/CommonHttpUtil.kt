package com.dorvato.photoframe.utils

import android.content.Context
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.http.HttpRequest

/**
 * All calls hand the path to HttpRequest and ignore any response.
 */
object CommonHttpUtil {

    /**
     * 退出登录: the call's header carries the stored token, read when it is sent, so the token is
     * cleared only when the call has returned (unless a new login has stored another meanwhile).
     * */
    fun exitAccount(context: Context) {
        val token = PreferenceUtil.getToken(context)
        HttpRequest.postString(context,"app/auth/exit") {
            if (PreferenceUtil.getToken(context) == token) PreferenceUtil.setToken(context, "")
        }
    }

    /**
     * 刷新设备
     * */
    fun refreshDevice(context: Context) {
        HttpRequest.postString(context, "app/device/refresh")
    }

    /**
     * Nothing is posted when json is null, empty or whitespace only, so the server never receives
     * an empty exif record.
     */
    fun uploadExifInfo(context: Context,json: String?){
        if(json.isNullOrBlank()){
            return
        }
        HttpRequest.postString(HttpParams(context,"app/userPhotoInfo/add").add("exif",json));
    }

}
