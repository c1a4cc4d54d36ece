/*
 * Checks how the setListData extension fills a load-more adapter from ListBean pages. Each test
 * builds a fresh PageAdapter, feeds it pages in order from page 1, and then asserts the size of
 * the accumulated data and the resulting LoadMoreStatus. A full page that comes before the last
 * one is expected to leave the status at Complete. A short or empty page is expected to end
 * paging.
 */
package com.dorvato.photoframe.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.http.ListBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetListDataTest {

    /**
     * Minimal adapter with the load-more module mixed in; convert does nothing because the tests
     * only read data and loadMoreStatus and never bind rows.
     */
    private class PageAdapter : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    private fun adapter() = PageAdapter().apply { loadMoreModule.setOnLoadMoreListener { } }

    /**
     * Builds a page of size items named item0, item1 and so on; pageSize stays 10, so any size
     * below 10 makes a short page, and totalPage defaults to 3.
     */
    private fun page(size: Int, totalPage: Int = 3) =
        ListBean(totalPage = totalPage, pageSize = 10, list = List(size) { "item$it" })

    @Test
    fun shortFirstPageEndsPaging() {
        val adapter = adapter()
        // Three items on page 1 are fewer than the page size of 10.
        adapter.setListData(1, page(3))
        assertEquals(3, adapter.data.size)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun fullPagesGoOnUntilAnEmptyPage() {
        val adapter = adapter()
        adapter.setListData(1, page(10))
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        // The empty page 2 adds nothing, so 10 items remain, yet it still ends paging.
        adapter.setListData(2, page(0))
        assertEquals(10, adapter.data.size)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun pageAtTotalPageIsAppendedThenEnds() {
        val adapter = adapter()
        adapter.setListData(1, page(10))
        adapter.setListData(2, page(10))
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        // Page 3 equals totalPage and holds only 5 items, so 10 + 10 + 5 gives the 25 expected.
        adapter.setListData(3, page(5))
        assertEquals(25, adapter.data.size)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }
}
