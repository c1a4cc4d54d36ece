// Stand-in for RxHttp's Param (not served by any registry here): one request's method, URL,
// headers and JSON body parameters. A relative URL ("app/...") is resolved against the default
// domain: the system property photoframe.baseUrl when set (it points the app at the local backend
// replacement), else the project's HttpUrl.baseUrl.
package rxhttp.wrapper.param

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.utils.GsonUtil

class Param internal constructor(private val url: String, val method: Method) {

    private val headers = Headers.Builder()
    private val body = LinkedHashMap<String, Any?>()

    internal fun addAll(map: Map<String, Any?>) {
        body.putAll(map)
    }

    fun addAllHeader(headers: Map<String, String>): Param {
        headers.forEach { (name, value) -> this.headers.set(name, value) }
        return this
    }

    internal fun buildRequest(): Request {
        val builder = Request.Builder().url(resolvedUrl()).headers(headers.build())
        return if (method.isPost) {
            builder.post(GsonUtil.gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        } else {
            // A GET here drops the parameters given to addAll, unlike RxHttp, which puts them in
            // the query string.
            builder.get().build()
        }
    }

    private fun resolvedUrl(): String {
        if (url.startsWith("http://", true) || url.startsWith("https://", true)) return url
        val domain = System.getProperty("photoframe.baseUrl") ?: com.dorvato.photoframe.http.HttpUrl.baseUrl
        return domain.trimEnd('/') + "/" + url.trimStart('/')
    }
}
