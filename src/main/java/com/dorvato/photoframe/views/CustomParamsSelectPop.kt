/*
 * Bottom popup, 60% of the screen height, that pages through the user's saved custom params from
 * the app/userCustomParam/list endpoint and returns the tapped item through the callback. onCreate
 * wires up the list and a load-more listener, then requests the first page 200 ms later through a
 * callback posted on emptyTv. Each request posts pageNo as JSON and is bound to this view's
 * lifecycle on the main thread. Its result and error handlers switch between the loading view, the
 * empty text and the list.
 */
package com.dorvato.photoframe.views

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.setListData
import com.dorvato.photoframe.adapter.PARAMS_TYPE_SELECTED
import com.dorvato.photoframe.adapter.ParamsListAdapter
import com.dorvato.photoframe.bean.CustomParamsBean
import com.dorvato.photoframe.getErrorMsg
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.utils.ScreenUtil
import rxhttp.RxHttp

class CustomParamsSelectPop(context: Context, private val callback: ((CustomParamsBean) -> Unit)? = null) : BottomPopupView(context) {

    private var loadingView: View?=null
    private var emptyTv: TextView? = null
    private var popRv: RecyclerView? = null
    private val listAdapter = ParamsListAdapter(PARAMS_TYPE_SELECTED)

    override fun onCreate() {
        super.onCreate()
        loadingView = findViewById(R.id.pop_loading_view)
        findViewById<View?>(R.id.pop_cancel_iv)?.setOnClickListener {
            dismiss()
        }
        emptyTv = findViewById(R.id.pop_empty_tv)
        popRv = findViewById(R.id.pop_list_rv)
        popRv?.layoutManager = LinearLayoutManager(context)
        popRv?.adapter = listAdapter
        listAdapter.loadMoreModule.isEnableLoadMore = true
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            getParamsList(false)
        }
        // Selection fires on an item child click, not a plain item click, so a tap has to land on
        // a child view the adapter treats as clickable.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = listAdapter.getItemOrNull(position)?:return@setOnItemChildClickListener
            callback?.invoke(bean)
            dismiss()
        }
        // The delay is posted on emptyTv's handler; if the layout has no pop_empty_tv, emptyTv is
        // null and the first page is never requested.
        emptyTv?.postDelayed({
            getParamsList()
        }, 200)
    }

    /**
     * pageNo is shared by the request and both handlers, which read it to tell first-page
     * responses from later ones.
     */
    private var pageNo = 1
    private fun getParamsList(isRefresh: Boolean = true) {
        // A refresh resets to page 1; load-more bumps pageNo before the request, and a failed
        // load-more steps it back.
        pageNo = if (isRefresh) 1 else pageNo + 1
        val params = HttpParams(context, "app/userCustomParam/list").add("pageNo", pageNo.toString())
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableListBean(CustomParamsBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                loadingView?.visibility = View.GONE
                // Only an empty first page shows the empty message; an empty later page goes to
                // setListData with its page number like any other page.
                if (pageNo == 1 && it.list.isNullOrEmpty()) {
                    popRv?.visibility = View.GONE
                    emptyTv?.visibility = View.VISIBLE
                    emptyTv?.text = context.getString(R.string.custom_params_list_empty)
                } else {
                    popRv?.visibility = View.VISIBLE
                    emptyTv?.visibility = View.INVISIBLE
                    listAdapter.setListData(pageNo, it)
                }
            }, {
                // The loading view is hidden on both outcomes, so after the first response it
                // stays hidden for later pages.
                loadingView?.visibility = View.GONE
                if (pageNo > 1) {
                    // A failed later page keeps the list and marks the load-more footer failed.
                    pageNo--
                    listAdapter.loadMoreModule.loadMoreFail()
                } else {
                    // On a first-page failure the error text shows in emptyTv.
                    emptyTv?.text = getErrorMsg(context, context.getString(R.string.get_custom_params_list_fail), it)
                    emptyTv?.visibility = View.VISIBLE
                    popRv?.visibility = View.GONE
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_custom_params_select_layout
    }

    override fun getPopupHeight(): Int {
        // For example, a 2000 px tall screen gives a 1200 px popup; toInt drops any fraction.
        return (ScreenUtil.getScreenHeight(context) * 0.6f).toInt()
    }

}
