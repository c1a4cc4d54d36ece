// Stand-in for RxHttp's response converters (not served by any registry here): read an OkHttp
// response's JSON body as a given type.
package rxhttp.wrapper.utils

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.entity.ParameterizedTypeImpl

/** Reads the body as [rawType] with [types] as its type arguments (none: rawType itself). */
@Throws(IOException::class)
fun <T> Response.convertTo(rawType: Class<*>, vararg types: Type): T =
    convert(if (types.isEmpty()) rawType else ParameterizedTypeImpl(rawType, *types))

@Throws(IOException::class)
fun <T> Response.convert(type: Type): T {
    if (!isSuccessful) throw IOException("HTTP $code $message")
    val text = body?.string() ?: throw IOException("empty response body")
    return GsonUtil.fromJson(text, type)
}
