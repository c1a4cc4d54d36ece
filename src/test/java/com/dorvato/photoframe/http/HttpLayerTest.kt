/*
 * Exercises the HTTP layer against the server held by TestApp. A list request built from
 * HttpParams is parsed into a ListBean of TemplateBean. A failing response surfaces as a
 * ParseException carrying the backend code and also posts an HttpLoadFailEvent on the default
 * EventBus. The isEmptyOrElse and isZeroNullOrElse fallbacks are checked directly, with no server.
 */
package com.dorvato.photoframe.http

import com.dorvato.photoframe.TestApp
import com.dorvato.photoframe.bean.TemplateBean
import com.dorvato.photoframe.bean.UserBean
import com.dorvato.photoframe.event.HttpLoadFailEvent
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isZeroNullOrElse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttp
import rxhttp.wrapper.exception.ParseException

@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun templatePageComesBackDecrypted() {
        TestApp.server
        // HttpParams pairs the context with the path; its url and param map are handed to
        // RxHttp.postJson, so the pageNo and typeId added here travel in the JSON body.
        val params = HttpParams(context, "app/template/list").add("pageNo", "1").add("typeId", "2")
        val page = RxHttp.postJson(params.url).addAll(params.param)
            .toObservableListBean(TemplateBean::class.java).blockingFirst()
        // Page 1 of type 2 is expected to be full at 10 items out of 2 pages, and every template
        // must carry the requested typeId and a non-blank alias.
        assertEquals(10, page.list?.size)
        assertEquals(2, page.totalPage)
        assertTrue(page.list!!.all { it.typeId == "2" && !it.alias.isNullOrBlank() })
    }

    class FailListener {
        val codes = ArrayList<Int>()
        @Subscribe fun onFail(event: HttpLoadFailEvent) { codes.add(event.code) }
    }

    @Test
    fun failedStateThrowsItsCodeAndTellsListeners() {
        TestApp.server
        val listener = FailListener()
        // The listener is registered before the request and removed in finally, so a failed
        // assertion does not leave it on the shared default bus for later tests.
        EventBus.getDefault().register(listener)
        try {
            // No token: the backend answers that a login is needed.
            val error = RxHttp.postJson("app/auth/refresh").addAll(HttpParams(context).param)
                .toObservableResponse(UserBean::class.java).blockingSubscribeError()
            // The same failure shows up twice: as the string "401" on the exception and as the int
            // 401 in exactly one event.
            assertEquals("401", (error as ParseException).errorCode)
            assertEquals(listOf(401), listener.codes)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    /**
     * Blocks until the observable terminates and returns its error; if the stream completes
     * without one, the !! throws and the test fails.
     */
    private fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.blockingSubscribeError(): Throwable {
        var error: Throwable? = null
        blockingSubscribe({}, { error = it })
        return error!!
    }

    @Test
    fun fallbacksForBlankTextAndNonPositiveNumbers() {
        // Blank or null text falls back to the default, while non-blank text is returned
        // unchanged.
        assertEquals("24", "  ".isEmptyOrElse("24"))
        assertEquals("24", null.isEmptyOrElse("24"))
        assertEquals("35", "35".isEmptyOrElse("24"))
        // Zero, negative and null numbers all fall back to 500, while a positive value is kept.
        assertEquals(500, 0.isZeroNullOrElse(500))
        assertEquals(500, (-3).isZeroNullOrElse(500))
        assertEquals(500, (null as Int?).isZeroNullOrElse(500))
        assertEquals(7, 7.isZeroNullOrElse(500))
    }
}
