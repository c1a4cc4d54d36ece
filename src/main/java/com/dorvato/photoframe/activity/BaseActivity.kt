package com.dorvato.photoframe.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.http.ListBean

/**
 * Applies one page of results to the adapter and updates the load-more state.
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setListData(
    currentPage: Int,
    listBean: ListBean<T>?) {
    // A null page clears the list and stops paging, so a failed parse shows as empty rather than
    // stale.
    if (listBean == null) {
        setList(null)
        loadMoreModule.loadMoreEnd(true)
        return
    }
    // Missing paging fields fall back to 10 per page and 1 page; a first page shorter than
    // pageSize means no more pages.
    val pageSize = listBean.pageSize ?: 10
    val totalPage = listBean.totalPage ?: 1
    val listSize = listBean.list?.size ?: 0
    if (currentPage == 1) {
        if (listSize < pageSize) {
            setList(listBean.list)
            loadMoreModule.loadMoreEnd(true)
        } else {
            setList(listBean.list)
            loadMoreModule.loadMoreComplete()
        }
    } else {
        val list = listBean.list
        if (list.isNullOrEmpty()) {
            loadMoreModule.loadMoreEnd(true)
        } else {
            // A non-empty page at or past totalPage is still appended before paging stops.
            if (currentPage >= totalPage) {
                addData(list)
                loadMoreModule.loadMoreEnd(true)
            } else {
                addData(list)
                loadMoreModule.loadMoreComplete()
            }
        }
    }
}
