// Stand-in for RxHttp's core (rxhttp; not served by any registry here): a request built from a
// Param and run through OkHttp on Schedulers.io(), its response read by a TypeParser.
// The toObservable* extensions that rxhttp's compiler would generate are the project's own code.
package rxhttp

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.TypeParser

abstract class RxHttp internal constructor(protected val param: Param) {

    /**
     * Runs the request when subscribed (on Schedulers.io()) and emits what [parser] makes of the
     * response; disposing cancels the call.
     */
    fun <T> toObservable(parser: TypeParser<T>): Observable<T & Any> =
        Observable.create<T & Any> { emitter ->
            val call = RxHttpPlugins.client.newCall(RxHttpPlugins.assemble(param))
            emitter.setCancellable { call.cancel() }
            try {
                val value = call.execute().use { parser.onParse(it) }
                    ?: throw NullPointerException("${parser.javaClass.name} returned null")
                emitter.onNext(value)
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.tryOnError(e)
            }
        }.subscribeOn(Schedulers.io())

    companion object {
        /** A POST whose body is the added parameters as one JSON object. */
        @JvmStatic
        fun postJson(url: String): RxHttpJsonParam = RxHttpJsonParam(Param(url, Method.POST))
    }
}
