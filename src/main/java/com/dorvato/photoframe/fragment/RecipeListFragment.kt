/*
 * Shows a paged, two-column staggered grid of recipes for one type id, loaded over HTTP with
 * pull-to-refresh and load-more, and lets a logged-in user toggle a like on an item. onCreate
 * reads the type id from the arguments that newInstance sets. onViewCreated wires the list and
 * requests the first page. getListData is the single loader that both refresh and load-more call,
 * and they share the pageNo counter. While the grid scrolls, the host's page scrolling is switched
 * off, and it is switched back on once scrolling goes idle; like taps post per item and patch that
 * row in place.
 */
package com.dorvato.photoframe.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.openRecipeDetailPage
import com.dorvato.photoframe.activity.setListData
import com.dorvato.photoframe.adapter.RecipeListAdapter
import com.dorvato.photoframe.bean.RecipeBean
import com.dorvato.photoframe.databinding.FragmentRecipeListBinding
import com.dorvato.photoframe.getDrawableByRes
import com.dorvato.photoframe.getErrorMsg
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.http.HttpRequest
import com.dorvato.photoframe.impl.PageScrollInterface
import com.dorvato.photoframe.isLogin
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.showLoginPop

import rxhttp.RxHttp

class RecipeListFragment : BaseFragment<FragmentRecipeListBinding>() {

    companion object {
        /**
         * Bundle key under which newInstance stores the type id and onCreate reads it back.
         */
        private const val PARAM_ID = "params_id"

        @JvmStatic
        fun newInstance(typeId: String) =
            RecipeListFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_ID, typeId)
                }
            }
    }

    /**
     * Stays empty when there are no arguments or no stored value, and is sent as-is as the typeId
     * request field.
     */
    private var typeId = ""
    /**
     * Holds the last page requested: 0 before the first load, 1 after any refresh, and then one
     * higher per load-more, for example 1, 2, 3.
     */
    private var pageNo = 0
    private var drawableSelected: Drawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            typeId = it.getString(PARAM_ID) ?: ""
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentRecipeListBinding {
        return FragmentRecipeListBinding.inflate(layoutInflater)
    }

    /**
     * Created once per fragment instance and attached to the RecyclerView in onViewCreated.
     */
    val adapterList = RecipeListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawableSelected = requireActivity().getDrawableByRes(R.mipmap.like_item_selected_icon)
        //网格布局
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapterList
        //下拉刷新布局
        binding.refreshView.setOnRefreshListener {
            getListData()
        }
        //加载更多布局
        adapterList.loadMoreModule.isEnableLoadMore = true
        // Passes false so getListData advances pageNo instead of resetting it to 1.
        adapterList.loadMoreModule.setOnLoadMoreListener {
            getListData(false)
        }
        //recyclerView滚动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This guard keeps requireActivity from throwing when a scroll event arrives after
                // the fragment has left its host.
                if (isDetached.not() && isAdded) {
                    // The host is the parent fragment that holds the pager, or else the activity.
                    val psi = (parentFragment ?: requireActivity()) as? PageScrollInterface
                    // Paging is allowed only when idle, so while the grid is dragged or settling
                    // the host pager cannot take the swipe.
                    psi?.enablePageScroll(newState == RecyclerView.SCROLL_STATE_IDLE)
                }
            }
        })

        adapterList.setOnItemClickListener { adapter, view, position ->
            //去详情
            openRecipeDetailPage(requireActivity(), adapterList.getItemOrNull(position) ?: return@setOnItemClickListener)
        }
        // Child clicks count as like taps; a user who is not logged in gets the login pop-up and
        // no request is sent.
        adapterList.setOnItemChildClickListener { adapter, view, position ->
            //点击喜爱
            if (!requireActivity().isLogin()) {
                requireActivity().showLoginPop()
                return@setOnItemChildClickListener
            }
            // The getItemOrNull fallback ignores taps on positions that no longer hold an item.
            likeRecipeItem(view, adapterList.getItemOrNull(position) ?: return@setOnItemChildClickListener, position)
        }
        //请求数据
        getListData()
    }

    private fun likeRecipeItem(childView: View, item: RecipeBean, position: Int) {
        val tv = childView.findViewById<TextView>(R.id.item_like_tv)
        val progress = childView.findViewById<View>(R.id.item_like_progress)
        // The progress view replaces the count text until the request returns, on success or
        // failure.
        tv.isVisible = false
        progress.isVisible = true
        HttpRequest.postString(requireActivity(), HttpParams(requireActivity(), "app/recipe/like").add("id", item.id.orEmpty()), { reply ->
            tv.isVisible = true
            progress.isVisible = false
            // The reply is the new state: "1" liked, "0" when the tap took the like back.
            val liked = if (reply == "0") 0 else 1
            // If the count reads as 5, reply "1" gives 6 and reply "0" gives 4; maxOf keeps the
            // result at 0 or above.
            item.likeNum = maxOf(0, item.likeNum.isZeroNullOrElse(0) + if (liked == 1) 1 else -1)
            item.isLike = liked
            adapterList.data[position] = item
            // Writing the item back at the tapped position and notifying only that row redraws it
            // without reloading the page.
            adapterList.notifyItemChanged(position, item)
        }, {
            tv.isVisible = true
            progress.isVisible = false
        })
    }

    /**
     * 获取列表数据
     */
    private fun getListData(isRefresh: Boolean = true) {
        // Refresh restarts at page 1, so setListData receives page 1 for the new result.
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo += 1
        }
        val params = HttpParams(requireActivity(), "app/recipe/list")
            .add("pageNo", pageNo.toString())
            .add("typeId", typeId)
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableListBean<RecipeBean>()
            .lifeOnMain(requireActivity())
            .subscribe({
                binding.refreshView.isRefreshing = false
                dismissLoading()
                // Only an empty first page shows the empty view; an empty later page still goes to
                // setListData with its pageNo.
                if (pageNo == 1 && it.list.isNullOrEmpty()) {
                    adapterList.setList(null)
                    showErrorView(getString(R.string.empty_no_data))
                } else {
                    //绑定数据
                    adapterList.setListData(pageNo, it)
                }
            }, {
                binding.refreshView.isRefreshing = false
                dismissLoading()
                // A failed load-more on a later page keeps the loaded rows and rolls pageNo back;
                // a failure on page 1 clears the whole list and shows the error view.
                if (pageNo > 1) {
                    pageNo -= 1
                    adapterList.loadMoreModule.loadMoreFail()
                } else {
                    adapterList.setList(null)
                    // getErrorMsg builds the message from the failure, with the list-failure
                    // string as the default text.
                    showErrorView(requireActivity().getErrorMsg(getString(R.string.get_msg_list_fail), it))
                }
            })
    }
}
