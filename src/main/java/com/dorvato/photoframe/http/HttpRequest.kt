/*
 * Wraps RxHttp JSON POST calls in callback-style helpers. Each helper builds a request from an
 * HttpParams's url and param map, or from a url plus an HttpParams made from a context. It then
 * picks a response parser (a raw string, a single T, a List<T> or a ListBean<T>) and subscribes
 * with the caller's success and failure callbacks. Overloads that take a FragmentActivity or View
 * apply lifeOnMain, which binds the subscription to that owner and the main thread; the others
 * subscribe without it. postJson(ps) returns the request unsubscribed so callers can choose
 * another parser.
 */
package com.dorvato.photoframe.http

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.rxjava.rxlife.lifeOnMain

import rxhttp.RxHttp

object HttpRequest {

    //response: string
    fun postString(ps: HttpParams) {
        // Both outcomes go to empty handlers and nothing is bound to a lifecycle, so the response
        // and any error are dropped.
        RxHttp.postJson(ps.url)
            .addAll(ps.param)
            .toObservableResponseString()
            .subscribe({ }, { })
    }


    /**
     * Fire-and-forget: the body comes from HttpParams(act, url) while the request goes to url
     * directly; nothing is returned or reported, and [done] runs once the call has ended either way.
     */
    fun postString(act: Context, url: String, done: () -> Unit = {}) {
        RxHttp.postJson(url)
            .addAll(HttpParams(act, url).param)
            .toObservableResponseString()
            .subscribe({ done() }, { done() })
    }

    /**
     * Builds HttpParams from the activity and url, then delegates to the HttpParams overload, so
     * the lifecycle binding lives in one place.
     */
    fun postString(
        act: FragmentActivity,
        url: String,
        successCallback: (String) -> Unit,
        failCallback: (Throwable) -> Unit
    ) {
        postString(act, HttpParams(act, url), successCallback, failCallback)
    }

    fun postString(
        act: FragmentActivity,
        ps: HttpParams,
        successCallback: (String) -> Unit,
        failCallback: (Throwable) -> Unit
    ) {
        // lifeOnMain(act) moves delivery to the main thread and ties the subscription to the
        // activity's lifecycle, so the callbacks may touch UI.
        RxHttp.postJson(ps.url)
            .addAll(ps.param)
            .toObservableResponseString()
            .lifeOnMain(act)
            .subscribe({ successCallback(it) }, { failCallback(it) })
    }

    //response: bean
    inline fun <reified T> postBean(
        ps: HttpParams,
        noinline successCallback: (T) -> Unit,
        noinline failCallback: (Throwable) -> Unit
    ) {
        // No lifeOnMain here, so this call neither moves the callbacks to the main thread nor ties
        // them to a lifecycle. The reified T tells toObservableResponse which type to parse. The
        // callbacks are noinline because the subscribe lambdas capture them.
        RxHttp.postJson(ps.url)
            .addAll(ps.param)
            .toObservableResponse<T>()
            .subscribe({ successCallback(it) }, { failCallback(it) })

    }

    inline fun <reified T> postBean(
        act: FragmentActivity,
        url: String,
        noinline successCallback: (T) -> Unit,
        noinline failCallback: (Throwable) -> Unit
    ) {
        // The request goes to params.url, the url as held by the HttpParams built from the
        // argument, not to the raw url itself.
        val params = HttpParams(act, url)
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse<T>()
            .lifeOnMain(act)
            .subscribe({ successCallback(it) }, { failCallback(it) })
    }


    inline fun <reified T> postBean(
        view: View,
        url: String,
        noinline successCallback: (T) -> Unit,
        noinline failCallback: (Throwable) -> Unit
    ) {
        // Unlike the activity overload, the request goes to the raw url argument, and only the
        // body comes from the HttpParams built on the view's context. lifeOnMain(view) binds to
        // the view rather than to an activity.
        RxHttp.postJson(url)
            .addAll(HttpParams(view.context, url).param)
            .toObservableResponse<T>()
            .lifeOnMain(view)
            .subscribe({ successCallback(it) }, { failCallback(it) })
    }

    inline fun <reified T> postBean(
        view: View,
        ps: HttpParams,
        noinline successCallback: (T) -> Unit,
        noinline failCallback: (Throwable) -> Unit
    ) {
        RxHttp.postJson(ps.url)
            .addAll(ps.param)
            .toObservableResponse<T>()
            .lifeOnMain(view)
            .subscribe({ successCallback(it) }, { failCallback(it) })
    }

    /**
     * Same as the View variant, but the subscription is bound to an activity's lifecycle.
     */
    inline fun <reified T> postBean(
        view: FragmentActivity,
        ps: HttpParams,
        noinline successCallback: (T) -> Unit,
        noinline failCallback: (Throwable) -> Unit
    ) {
        RxHttp.postJson(ps.url)
            .addAll(ps.param)
            .toObservableResponse<T>()
            .lifeOnMain(view)
            .subscribe({ successCallback(it) }, { failCallback(it) })
    }


    //response: list of bean
    inline fun <reified T> postListBean(
        act: FragmentActivity,
        url: String,
        noinline successCallback: (List<T>) -> Unit,
        noinline failCallback: (Throwable) -> Unit
    ) {

        // The body comes from the one-argument HttpParams(act), which receives no url.
        // toObservableResponseList parses the response into a List<T>.
        RxHttp.postJson(url)
            .addAll(HttpParams(act).param)
            .toObservableResponseList<T>()
            .lifeOnMain(act)
            .subscribe({ successCallback(it) }, { failCallback(it) })
    }

    inline fun <reified T> postListBean(
        view: View,
        ps: HttpParams,
        noinline successCallback: (List<T>) -> Unit,
        noinline failCallback: (Throwable) -> Unit
    ) {
        RxHttp.postJson(ps.url)
            .addAll(ps.param)
            .toObservableResponseList<T>()
            .lifeOnMain(view)
            .subscribe({ successCallback(it) }, { failCallback(it) })
    }

    //response: ListBean'T'
    inline fun <reified T> postWrapBean(
        act: FragmentActivity,
        ps: HttpParams,
        noinline successCallback: (ListBean<T>) -> Unit,
        noinline failCallback: (Throwable) -> Unit
    ) {
        // toObservableListBean parses the response into a ListBean<T> wrapper rather than a bare
        // list.
        RxHttp.postJson(ps.url)
            .addAll(ps.param)
            .toObservableListBean<T>()
            .lifeOnMain(act)
            .subscribe({ successCallback(it) }, { failCallback(it) })
    }

    inline fun <reified T> postWrapBean(
        act: View,
        ps: HttpParams,
        noinline successCallback: (ListBean<T>) -> Unit,
        noinline failCallback: (Throwable) -> Unit
    ) {
        RxHttp.postJson(ps.url)
            .addAll(ps.param)
            .toObservableListBean<T>()
            .lifeOnMain(act)
            .subscribe({ successCallback(it) }, { failCallback(it) })
    }


    //request with its fields, for the caller to choose the parser
    fun postJson(ps: HttpParams) = RxHttp.postJson(ps.url).addAll(ps.param)

    /**
     * Takes a Class token instead of a reified type, so it need not be inline and can be called
     * where reified generics can't, such as from Java. T is bounded by Any because a class token
     * names a non-null type.
     */
    fun <T : Any> postJson(
        act: FragmentActivity,
        url: String,
        cls: Class<T>,
        successCallback: (T) -> Unit,
        failCallback: (Throwable) -> Unit
    ) {
        // Reuses postJson(ps) to build the request with its fields, then parses the response with
        // cls.
        postJson(HttpParams(act, url))
            .toObservableResponse(cls)
            .lifeOnMain(act)
            .subscribe({ successCallback(it) }, { failCallback(it) })
    }
}
