// Stand-in for RxHttp's RxHttpPlugins (not served by any registry here): the OkHttpClient every
// request uses and the hook that sees each request's Param before it is sent.
package rxhttp

import okhttp3.OkHttpClient
import okhttp3.Request
import rxhttp.wrapper.param.Param

object RxHttpPlugins {

    internal var client: OkHttpClient = OkHttpClient()
        private set
    private var onParamAssembly: ((Param) -> Unit)? = null

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    fun setOnParamAssembly(onParamAssembly: (Param) -> Unit): RxHttpPlugins {
        this.onParamAssembly = onParamAssembly
        return this
    }

    internal fun assemble(param: Param): Request {
        onParamAssembly?.invoke(param)
        return param.buildRequest()
    }
}
