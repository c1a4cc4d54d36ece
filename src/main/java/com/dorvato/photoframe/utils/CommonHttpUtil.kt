package com.dorvato.photoframe.utils

import android.content.Context
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.http.HttpRequest

/**
 * All calls hand the path to HttpRequest and ignore any response.
 */
object CommonHttpUtil {

    /**
     * 退出登录
     * */
    fun exitAccount(context: Context) {
        HttpRequest.postString(context,"app/auth/exit")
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
    fun parseExifInfo(context: Context,json: String?){
        if(json.isNullOrBlank()){
            return
        }
        HttpRequest.postString(HttpParams(context,"app/userPhotoInfo/add").add("exif",json));
    }

}
