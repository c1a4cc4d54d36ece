// Stand-in for RxHttp's RxHttpJsonParam (not served by any registry here): a JSON POST request
// being built.
package rxhttp

import rxhttp.wrapper.param.Param

class RxHttpJsonParam internal constructor(param: Param) : RxHttp(param) {

    fun addAll(map: Map<String, Any?>): RxHttpJsonParam {
        param.addAll(map)
        return this
    }
}
