// Stand-in for RxHttp's core (rxhttp; not served by any registry here): a request built from a
// Param and run through OkHttp on Schedulers.io(), its response read by a TypeParser.
// The toObservable* extensions that rxhttp's compiler would generate are the project's own code.
package rxhttp

import com.dorvato.photoframe.http.CommonResponseParse
import com.dorvato.photoframe.http.ListBean
import com.dorvato.photoframe.http.StringResponseParse
import com.dorvato.photoframe.http.WrapResponseParse
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import rxhttp.wrapper.entity.ParameterizedTypeImpl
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

    // The methods below are what rxhttp's compiler generates from the project's parsers in
    // com.dorvato.photoframe.http (CommonResponseParse, WrapResponseParse, StringResponseParse).
    @Suppress("UNCHECKED_CAST")
    fun <T> toObservableResponse(type: Type): Observable<T & Any> =
        toObservable(CommonResponseParse<Any>(type)) as Observable<T & Any>

    fun <T : Any> toObservableResponse(type: Class<T>): Observable<T> = toObservableResponse<T>(type as Type)

    inline fun <reified T> toObservableResponse(): Observable<T & Any> =
        toObservableResponse(object : TypeToken<T>() {}.type)

    @Suppress("UNCHECKED_CAST")
    fun <T> toObservableListBean(type: Type): Observable<ListBean<T>> =
        toObservable(WrapResponseParse<Any>(type)) as Observable<ListBean<T>>

    fun <T : Any> toObservableListBean(type: Class<T>): Observable<ListBean<T>> = toObservableListBean<T>(type as Type)

    inline fun <reified T> toObservableListBean(): Observable<ListBean<T>> =
        toObservableListBean(object : TypeToken<T>() {}.type)

    fun <T> toObservableResponseList(type: Type): Observable<List<T>> =
        toObservableResponse(ParameterizedTypeImpl(List::class.java, type))

    fun <T : Any> toObservableResponseList(type: Class<T>): Observable<List<T>> = toObservableResponseList<T>(type as Type)

    inline fun <reified T> toObservableResponseList(): Observable<List<T>> =
        toObservableResponseList(object : TypeToken<T>() {}.type)

    fun toObservableResponseString(): Observable<String> = toObservable(StringResponseParse())

    companion object {
        /** A POST whose body is the added parameters as one JSON object. */
        @JvmStatic
        fun postJson(url: String): RxHttpJsonParam = RxHttpJsonParam(Param(url, Method.POST))
    }
}
