// Stand-in for RxHttp's ParseException (not served by any registry here): a response that could
// not be turned into the wanted result; the message is what a user may be shown.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(
    val errorCode: String,
    message: String?,
    response: Response?
) : IOException(message) {
    val requestUrl: String? = response?.request?.url?.toString()
}
