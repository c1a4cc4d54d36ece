/*
 * Loads the photo-frame categories from the server once the view exists, then builds a horizontal
 * tab strip and a ViewPager2 whose pages are one ListFragment per category. categoryList is the
 * shared state: the navigator adapter and the pager adapter both read its size and items on
 * demand, so it must be filled before initIndicators() runs. The pager's scroll callbacks are
 * forwarded to the indicator so the highlighted tab follows swipes. enablePageScroll lets another
 * component switch swiping on or off.
 */
package com.dorvato.photoframe.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.CategoryBean
import com.dorvato.photoframe.databinding.FragmentMainFrameBinding
import com.dorvato.photoframe.dp
import com.dorvato.photoframe.getErrorMsg
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.impl.PageScrollInterface
import com.dorvato.photoframe.views.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import rxhttp.RxHttp

/**
 * @Description 首页相框界面
 */

class MainFrameFragment : BaseFragment<FragmentMainFrameBinding>(), PageScrollInterface {
    companion object {
        @JvmStatic
        fun newInstance() = MainFrameFragment().apply { }
    }
    // 相框分类
    private val categoryList = ArrayList<CategoryBean>()
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainFrameBinding {
        return FragmentMainFrameBinding.inflate(layoutInflater)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request runs each time the view is created, so a recreated view fetches the
        // categories again.
        getCategoryList()
    }
    // 获取相框分类列表
    private fun getCategoryList() {
        showLoading()
        // The shared HttpParams fields go into the JSON body. lifeOnMain delivers the result on
        // the main thread and ties the subscription to the activity's lifecycle.
        RxHttp.postJson("app/templateType/list")
            .addAll(HttpParams(requireActivity()).param)
            .toObservableResponseList(CategoryBean::class.java)
            .lifeOnMain(requireActivity())
            .subscribe(
                {
                    // With an empty result no tabs or pages are built, because initIndicators() is
                    // reached only from the non-empty branch.
                    if (it.isEmpty()){
                        showErrorView(getString(R.string.empty_no_data))
                        categoryList.clear()
                    }else{
                        dismissLoading()
                        // Old items are cleared before the new ones are added, so a second
                        // successful load does not duplicate the tabs.
                        categoryList.clear()
                        categoryList.addAll(it)
                        // Each successful load builds a new navigator and a new pager adapter over
                        // the refreshed list.
                        initIndicators()
                    }
                }, {
                    dismissLoading()
                    // getErrorMsg gets the generic list-failure text as a fallback together with
                    // the throwable.
                    showErrorView(getErrorMsg(requireActivity(), getString(R.string.get_msg_list_fail), it))
                    categoryList.clear()
                }
            )
    }

    override fun enablePageScroll(enable: Boolean) {
        // This stops only swipe gestures. Setting currentItem from code, as the tab click does,
        // still changes pages.
        binding.mainViewPager.isUserInputEnabled = enable
    }
    // 初始化导航条与切换栏
    private fun initIndicators() {
        val commonNavi = CommonNavigator(requireActivity())
        // With adjust mode off, titles keep their natural width and the strip scrolls instead of
        // splitting the width evenly.
        commonNavi.isAdjustMode = false
        val naviAdapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // This rejects indexes outside 0..count-1. For example, with 3 categories, index 3
                // returns null.
                if (index < 0 || index > count - 1) {
                    return null
                }
                val titleView = ScaleTransitionPagerTitleView(requireActivity())
                titleView.text = categoryList[index].name
                titleView.textSize = 14f
                titleView.setPadding(18.dp, 0, 18.dp, 0)
                titleView.normalColor = ContextCompat.getColor(context, R.color.gray_b)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.black)
                // The click only moves the pager. The indicator then follows through the
                // page-change callback registered below.
                titleView.setOnClickListener {
                    binding.mainViewPager.currentItem = index
                }
                return titleView
            }

            override fun getCount(): Int {
                return categoryList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = this@MainFrameFragment.dpToPx(16).toFloat()
                indicator.lineHeight = this@MainFrameFragment.dpToPx(30).toFloat()
                indicator.setColors(ContextCompat.getColor(requireActivity(), R.color.yellow2))
                indicator.yOffset = this@MainFrameFragment.dpToPx(4).toFloat()
                // MODE_MATCH_EDGE stretches the 30dp-high, 16dp-radius line across the whole
                // title, padding included, so it shows as a rounded highlight behind the text,
                // lowered by 4dp.
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                return indicator
            }
        }
        commonNavi.adapter = naviAdapter
        binding.mainIndicator.navigator = commonNavi
        // The adapter is owned by this fragment, so page fragments are children of it. A category
        // without an id is passed as an empty string.
        binding.mainViewPager.adapter = object : FragmentStateAdapter(this@MainFrameFragment) {
            override fun getItemCount(): Int {
                return categoryList.size
            }
            override fun createFragment(position: Int): Fragment {
                return ListFragment.newInstance(categoryList[position].id?: "")
            }
        }
        // Up to 7 pages on each side of the current one stay alive, so nearby category lists are
        // not recreated on every swipe.
        binding.mainViewPager.offscreenPageLimit = 7
        binding.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.mainIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }
            override fun onPageSelected(position: Int) {
                commonNavi.adapter = naviAdapter
                binding.mainIndicator.onPageSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
                binding.mainIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
