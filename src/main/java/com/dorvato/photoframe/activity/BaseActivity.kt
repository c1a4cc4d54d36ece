package com.dorvato.photoframe.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.dismiss
import com.dorvato.photoframe.http.ListBean
import com.dorvato.photoframe.showError
import com.dorvato.photoframe.showLightLoading
import com.dorvato.photoframe.showLoading
import com.dorvato.photoframe.utils.CommonUtil
import com.lxj.xpopup.util.KeyboardUtils

/**
 * Base of every screen: sets the content up in onCreate and shows loading and error states over it.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The state container wraps the content view the first time a state is shown.
     */
    private val stateContainer by lazy { CommonUtil.bindMultiStatePage(this) }

    abstract fun initContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContent()
    }

    fun showLoading() = stateContainer.showLoading()

    fun showLightLoading() = stateContainer.showLightLoading()

    fun dismissLoading() = stateContainer.dismiss()

    fun showErrorView(errorMsg: String) = stateContainer.showError(errorMsg)

    fun hideSoftKeyboard() = KeyboardUtils.hideSoftInput(window)
}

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
