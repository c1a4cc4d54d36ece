package com.dorvato.photoframe.utils

import android.content.Context
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.OssBean
import com.dorvato.photoframe.http.HttpParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import rxhttp.RxHttp
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 阿里Oss文件上传: app/oss/file_name names the object (OssBean, whose oss_view becomes the stored
 * OSS root), app/oss/sign signs the PUT, then the file's bytes go to endpoint + bucket/filename.
 * The callback runs on the main thread with (true, object name to append to the OSS root) or
 * (false, message to show).
 */
class OssUtil private constructor() {

    /**
     * One client serves every PUT upload.
     */
    private val client = OkHttpClient()

    /** type: 1 head image, 2 custom params image */
    fun uploadFile(context: Context, path: String, type: Int, callback: (Boolean, String) -> Unit) {
        val file = File(path)
        // The server names the object from the type and the file extension.
        val nameParams = HttpParams(context, "app/oss/file_name")
            .add("type", type.toString())
            .add("suffix", file.extension)
        RxHttp.postJson(nameParams.url)
            .addAll(nameParams.param)
            .toObservableResponse(OssBean::class.java)
            .flatMap { bean ->
                if (!file.isFile) throw IOException(context.getString(R.string.photo_empty_fail))
                // The root is stored before the upload, so it stays even if the PUT fails.
                PreferenceUtil.setOssRoot(context, bean.oss_view)
                // Only png is sent as image/png. The same type must appear in the signed string
                // and the body, or the signature will not match.
                val contentType = if (file.extension.equals("png", true)) "image/png" else "image/jpeg"
                // US locale keeps the day and month names in English. The same string goes into
                // the signed content and the Date header.
                val date = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                    .apply { timeZone = TimeZone.getTimeZone("GMT") }
                    .format(Date())
                // The string OSS signs for a PUT: verb, Content-MD5 (none), type, date, resource.
                val signParams = HttpParams(context, "app/oss/sign")
                    .add("content", "PUT\n\n$contentType\n$date\n/${bean.bucket}/${bean.filename}")
                RxHttp.postJson(signParams.url)
                    .addAll(signParams.param)
                    .toObservableResponseString()
                    .map { authorization ->
                        val request = Request.Builder()
                            .url("${bean.endpoint}${bean.bucket}/${bean.filename}")
                            .header("Date", date)
                            .header("Authorization", authorization)
                            .put(file.asRequestBody(contentType.toMediaType()))
                            .build()
                        // A blocking call whose response is closed by use. Any non-2xx status
                        // becomes an error.
                        client.newCall(request).execute().use {
                            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        }
                        // A null filename is still reported as success, with "".
                        bean.filename ?: ""
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback(true, it)
            }, {
                val message = it.message
                // The error text follows the upload_fail prefix; a blank message shows
                // error_unknown.
                callback(false, context.getString(R.string.upload_fail) +
                        if (message.isNullOrBlank()) context.getString(R.string.error_unknown) else message)
            })
    }

    companion object {
        /**
         * One instance, created on first use.
         */
        private val ossUtil by lazy { OssUtil() }

        @JvmStatic
        fun getInstance(): OssUtil = ossUtil
    }
}
