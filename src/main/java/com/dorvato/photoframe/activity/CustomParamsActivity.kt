/*
 * Shows the user's custom parameter models as a paged list, with screens to add or edit one and a
 * long-press confirm to delete it. getListData serves both pull-to-refresh and load-more. It keeps
 * pageNo unchanged until a page arrives, then passes the page to setListData. A RefreshParamsEvent
 * received through EventBus reloads page 1; the subscription lasts from the first onStart until
 * onDestroy. A successful delete removes the row from the adapter without reloading the list.
 */
package com.dorvato.photoframe.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.adapter.ParamsListAdapter
import com.dorvato.photoframe.bean.CustomParamsBean
import com.dorvato.photoframe.databinding.ActivityCustomParamsBinding
import com.dorvato.photoframe.event.RefreshParamsEvent
import com.dorvato.photoframe.getErrorMsg
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.http.HttpRequest
import com.dorvato.photoframe.openAct
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.toastError
import com.dorvato.photoframe.views.CustomConfirmPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp

class CustomParamsActivity : TopActivity<ActivityCustomParamsBinding>() {

    private val adapterList = ParamsListAdapter()
    /**
     * Page last loaded; refresh resets it to 1 and load-more advances it once the next page has
     * arrived.
     */
    private var pageNo: Int = 1
    /**
     * Only the first request covers the screen with the full loading state; later refreshes show
     * just the pull-to-refresh spinner.
     */
    private var isFirstIn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.addTv.setOnClickListener {
            openAct(this, ParamsAddActivity::class.java)
        }
        binding.refreshView.setOnRefreshListener {
            getListData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterList
        adapterList.loadMoreModule.run {
            isEnableLoadMore = true
            // Load-more asks for pageNo + 1, so with pageNo 3 it requests page 4.
            setOnLoadMoreListener {
                getListData(isRefresh = false)
            }
        }
        adapterList.setOnItemClickListener { _, _, position ->
            val item = adapterList.getItemOrNull(position) ?: return@setOnItemClickListener
            openUpdateParamsAct(this, item)
        }
        adapterList.setOnItemLongClickListener { _, _, position ->
            val item = adapterList.getItemOrNull(position) ?: return@setOnItemLongClickListener true
            XPopup.Builder(this)
                .asCustom(
                    CustomConfirmPop(
                        this,
                        "",
                        getString(R.string.confirm_delete_params_model, item.title),
                    ) { ok ->
                        if (ok) {
                            // The position is the one captured at long-press time, and it is used
                            // later to drop the row locally.
                            deleteParamsModel(item.id, position)
                        }
                    }
                ).show()
            true
        }
        getListData()
    }

    private fun getListData(isRefresh: Boolean = true) {
        if (isFirstIn) {
            showLoading()
            isFirstIn = false
        }
        // pageNo advances only when the request succeeds, so a failed load-more asks for the
        // same page on the next attempt.
        val requestPage = if (isRefresh) 1 else pageNo + 1
        val httpParams = HttpParams(this, "app/userCustomParam/list")
            .add("pageNo", "$requestPage")
        RxHttp.postJson(httpParams.url).addAll(httpParams.param)
            .toObservableListBean(CustomParamsBean::class.java)
            .lifeOnMain(this)
            .subscribe({ bean ->
                dismissLoading()
                binding.refreshView.isRefreshing = false
                // A refresh resets this to 1 even after several pages were loaded, so the next
                // load-more asks for page 2.
                pageNo = requestPage
                // An empty first page shows the empty-list message instead of calling setListData,
                // which would only clear the rows and end load-more.
                if (pageNo == 1) {
                    if (bean.list.isNullOrEmpty()) {
                        adapterList.setList(null)
                        showErrorView(getString(R.string.custom_params_list_empty))
                        return@subscribe
                    }
                }
                dismissLoading()
                // For example, on page 1 with 7 rows and pageSize 10, load-more ends at once. On
                // page 2 with totalPage 2, the rows are appended and then load-more ends.
                adapterList.setListData(pageNo, bean)
            }, { ex ->
                dismissLoading()
                binding.refreshView.isRefreshing = false
                // A failed load-more keeps the loaded rows and marks the load-more footer failed.
                if (!isRefresh) adapterList.loadMoreModule.loadMoreFail()
                else showErrorView(getErrorMsg(this, getString(R.string.get_custom_params_list_fail), ex))
            })
    }

    private fun deleteParamsModel(id: String?, position: Int) {
        // A blank id returns before the loading state appears, so no request is sent.
        if (id.isNullOrBlank()) {
            toast(this, getString(R.string.id_empty_error))
            return
        }
        showLoading()
        HttpRequest.postString(
            this,
            HttpParams(this, "app/userCustomParam/del")
                .add("id", id),
            { _ ->
                dismissLoading()
                toast(this, getString(R.string.delete_success))
                // Only the local row is removed, with no reload; when the last row goes, the
                // empty-list message replaces the list.
                adapterList.removeAt(position)
                if (adapterList.itemCount == 0) {
                    adapterList.setList(null)
                    showErrorView(getString(R.string.custom_params_list_empty))
                }
            },
            { ex ->
                dismissLoading()
                toastError(this, getString(R.string.delete_fail), ex)
            }
        )
    }

    /**
     * MAIN delivery lets the reload update views on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onParamsRefreshEvent(event: RefreshParamsEvent) {
        getListData(isRefresh = true)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, so the isRegistered check prevents
        // registering twice. Because unregistering happens only in onDestroy, events that arrive
        // while the screen is stopped still reload the list.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun getViewBinding(): ActivityCustomParamsBinding {
        return ActivityCustomParamsBinding.inflate(layoutInflater)
    }
}
