// Stand-in for RxHttp's Method (not served by any registry here).
package rxhttp.wrapper.param

/**
 * Only GET and POST exist in this stub; RxHttp's Method also has HEAD, PUT, PATCH and DELETE.
 */
enum class Method {
    GET,
    POST;

    val isPost: Boolean get() = this == POST
}
