/*
 * Unwraps the server's encrypted reply envelope for the RxHttp parsers. Every method treats state
 * 200 as success, decrypts content with StringUtil.getAesDecryptStr and deserializes it with
 * GsonUtil. Any other state, including a missing state defaulted to 0, posts HttpLoadFailEvent on
 * the default EventBus. After that the Response-based methods throw ParseException carrying the
 * state and message, while the inline overload returns null.
 */
package com.dorvato.photoframe.http

import com.orhanobut.logger.Logger
import com.dorvato.photoframe.event.HttpLoadFailEvent
import com.dorvato.photoframe.utils.StringUtil

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.convert
import rxhttp.wrapper.utils.convertTo
import rxhttp.wrapper.utils.GsonUtil

object HttpParse {

    /**
     * Takes an envelope that is already parsed and never throws. It returns null on a non-200
     * state, on a decryption exception, and when content is blank but T cannot hold the String
     * message.
     */
    inline fun <reified T : Any?> dealWithResponse(data:HttpResponseBean,mType:Type): T? {
        val state = data.state ?: 0
        val message = data.message ?: ""
        val content = data.content ?: ""
        if (state == 200) {
            return if (content.isBlank()) {
                if (message is T) message else null
            } else {
                val json = try {
                    StringUtil.getAesDecryptStr(content) ?:""
                } catch (e: Exception) {
                    return null
                }
                GsonUtil.fromJson(json, mType)
            }
        }else{
            EventBus.getDefault().post(HttpLoadFailEvent(state))
        }
        return null
    }


    @Throws(ParseException::class)
    fun <T: Any?> dealWithResponse(response: Response?, mType:Type): T? {
        // A failure to convert the body becomes ParseException code 500. A null response skips
        // conversion, so state becomes 0 and the failure branch below runs.
        val data: HttpResponseBean? = if (response != null) {
            try {
                response.convertTo<HttpResponseBean>(HttpResponseBean::class.java, String::class.java)
            } catch (e: Exception) {
                throw ParseException("500", "服务器无法连接", response)
            }
        } else {
            null
        }
        val state = data?.state ?: 0
        val message = data?.message ?: ""
        val content = data?.content ?: ""
        if (state == 200) {
            val json = try {
                // Blank content counts as success only when the target is String, and then the
                // message is returned. For any other target, blank content still goes through
                // decryption and the blank check below.
                if(content.isBlank() && mType == String::class.java){
                    return (message) as T
                }
                StringUtil.getAesDecryptStr(content) ?:""
            } catch (e: Exception) {
                throw ParseException(state.toString(), message, response)
            }
            // Decrypted text that is blank or the literal null is rejected with the 200 state and
            // the server message, so Gson is never given empty input.
            if(json.isBlank()|| json == "null"){
                throw ParseException(state.toString(), message, response)
            }
            return GsonUtil.fromJson(json, mType)
        }else{
            EventBus.getDefault().post(HttpLoadFailEvent(state))
            throw ParseException(state.toString(), message, response)
        }
    }



    @Throws(IOException::class)
    fun <T: Any?> dealWithResponseWrap(response: Response?, mType:Type): ListBean<T> {
        // Unlike dealWithResponse, errors from converting the body here are not wrapped in
        // ParseException.
        val data: HttpResponseBean? =
            response?.convertTo<HttpResponseBean>(HttpResponseBean::class.java, String::class.java)
        val state = data?.state ?: 0
        val message = data?.message ?: ""
        val content = data?.content ?: ""
        if (state == 200) {
            if(content.isBlank()){
                // Blank content is treated as an empty page: a ListBean with default counters and
                // a null list.
                return ListBean()
            }
            val json = try {
                StringUtil.getAesDecryptStr(content) ?:""
            } catch (e: Exception) {
                throw ParseException(state.toString(), message, response)
            }
            if(json.isBlank()|| json == "null"){
                throw ParseException(state.toString(), message, response)
            }
            // Builds the type ListBean<mType>, so for element type E Gson deserializes the items
            // as E rather than as generic maps.
            return GsonUtil.fromJson(json, ParameterizedTypeImpl(ListBean::class.java, mType))
        }else{
            EventBus.getDefault().post(HttpLoadFailEvent(state))
            throw ParseException(state.toString(), message, response)
        }
    }


    @Throws(IOException::class)
    fun dealWithStringResponse(response: Response?): String {
        val data: HttpResponseBean? = response?.convert<HttpResponseBean>(
            ParameterizedTypeImpl(HttpResponseBean::class.java, String::class.java)
        )
        val state = data?.state ?: 0
        val message = data?.message ?: ""
        val content = data?.content ?: ""
        if (state == 200) {
            if (content.isBlank()) {
                return (message)
            }
            val json = try {
                StringUtil.getAesDecryptStr(content) ?: ""
            } catch (e: Exception) {
                Logger.t("tag").i("onError------>${e.message}")
                throw ParseException(state.toString(), message, response)
            }
            // The decrypted content is read as a JSON string value. A blank or null result gives
            // an empty string rather than an error.
            return if (json.isNotBlank() && json != "null") {
                GsonUtil.fromJson(json, String::class.java)
            } else {
                ""
            }
        }else{
            Logger.t("tag").i("onError------>${message}")
            // Only this method passes the message along with the state in the failure event.
            EventBus.getDefault().post(HttpLoadFailEvent(state, message))
            throw ParseException(state.toString(), message, response)
        }
    }
}
