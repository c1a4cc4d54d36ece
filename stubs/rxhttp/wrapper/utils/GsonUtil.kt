// Stand-in for RxHttp's GsonUtil (not served by any registry here): the Gson that reads
// responses and writes JSON request bodies.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

object GsonUtil {

    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}
