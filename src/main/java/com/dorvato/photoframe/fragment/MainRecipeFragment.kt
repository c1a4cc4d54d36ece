/*
 * Fetches recipe categories from the server and shows them as a scrollable tab strip above a
 * ViewPager2 that holds one RecipeListFragment per category. A help label opens a web page in
 * WebViewActivity. categoryList is shared by both adapters, which read it lazily, so it is
 * refilled before initIndicators() creates them. The pager's scroll, selection and state events
 * are passed to the indicator to keep the tab highlight in step. enablePageScroll lets an outside
 * caller lock or unlock swiping.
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
import com.dorvato.photoframe.activity.WebViewActivity
import com.dorvato.photoframe.bean.CategoryBean
import com.dorvato.photoframe.databinding.FragmentMainRecipeBinding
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
 * @Description 首页食谱界面
 */

class MainRecipeFragment : BaseFragment<FragmentMainRecipeBinding>(), PageScrollInterface {
    companion object {
        @JvmStatic
        fun newInstance() = MainRecipeFragment().apply { }
    }
    // 食谱分类
    private val categoryList = ArrayList<CategoryBean>()
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainRecipeBinding {
        return FragmentMainRecipeBinding.inflate(layoutInflater)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recipeHelpTv.setOnClickListener {
            // The page title comes from the recipe_help string resource, and the address is fixed.
            WebViewActivity.openWebAct(requireActivity(), getString(R.string.recipe_help), "https://app-host.example/app/recipe/help")
        }
        // The categories are requested on every view creation, so returning to a recreated view
        // triggers a new fetch.
        getCategoryList()
    }
    // 获取食谱分类列表
    private fun getCategoryList() {
        showLoading()
        // The common HttpParams values are added to the JSON body. lifeOnMain observes on the main
        // thread and disposes with the activity's lifecycle, so the UI calls below run on the main
        // thread.
        RxHttp.postJson("app/recipeType/list")
            .addAll(HttpParams(requireActivity()).param)
            .toObservableResponseList(CategoryBean::class.java)
            .lifeOnMain(requireActivity())
            .subscribe(
                {
                    // An empty response shows the no-data view and leaves the tabs and pager
                    // unbuilt, because only the else branch calls initIndicators().
                    if (it.isEmpty()){
                        showErrorView(getString(R.string.empty_no_data))
                        categoryList.clear()
                    }else{
                        dismissLoading()
                        // Results replace whatever the list already holds, so a repeated
                        // successful load does not duplicate categories.
                        categoryList.clear()
                        categoryList.addAll(it)
                        // A new navigator and a new pager adapter are created after every
                        // successful load.
                        initIndicators()
                    }
                }, {
                    dismissLoading()
                    // The failure text is built by getErrorMsg from the fallback list-failure
                    // message and the thrown error.
                    showErrorView(getErrorMsg(requireActivity(), getString(R.string.get_msg_list_fail), it))
                    categoryList.clear()
                }
            )
    }

    override fun enablePageScroll(enable: Boolean) {
        // Only touch swiping is affected. Tab clicks still switch pages because they set
        // currentItem directly.
        binding.recipeViewPager.isUserInputEnabled = enable
    }
    // 初始化导航条与切换栏
    private fun initIndicators() {
        val commonNavi = CommonNavigator(requireActivity())
        // Adjust mode is off, so each title keeps its own width and the strip can scroll when the
        // categories overflow it.
        commonNavi.isAdjustMode = false
        val naviAdapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // An out-of-range index yields no title view. For example, with 5 categories,
                // indexes 0 to 4 are valid and 5 returns null.
                if (index < 0 || index > count - 1) {
                    return null
                }
                val titleView = ScaleTransitionPagerTitleView(requireActivity())
                titleView.text = categoryList[index].name
                titleView.textSize = 14f
                titleView.setPadding(18.dp, 0, 18.dp, 0)
                titleView.normalColor = ContextCompat.getColor(context, R.color.gray_b)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.black)
                // The click changes the pager page, and the page-change callback then moves the
                // indicator.
                titleView.setOnClickListener {
                    binding.recipeViewPager.currentItem = index
                }
                return titleView
            }

            override fun getCount(): Int {
                return categoryList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = this@MainRecipeFragment.dpToPx(16).toFloat()
                indicator.lineHeight = this@MainRecipeFragment.dpToPx(30).toFloat()
                indicator.setColors(ContextCompat.getColor(requireActivity(), R.color.yellow2))
                indicator.yOffset = this@MainRecipeFragment.dpToPx(4).toFloat()
                // In MODE_MATCH_EDGE the line spans the full title view including its 18dp side
                // padding. Its 30dp height and 16dp radius turn it into a rounded background
                // shifted down by 4dp.
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                return indicator
            }
        }
        commonNavi.adapter = naviAdapter
        binding.recipeIndicator.navigator = commonNavi
        // The page fragments are children of this fragment. A null category id becomes an empty
        // string for RecipeListFragment.
        binding.recipeViewPager.adapter = object : FragmentStateAdapter(this@MainRecipeFragment) {
            override fun getItemCount(): Int {
                return categoryList.size
            }
            override fun createFragment(position: Int): Fragment {
                return RecipeListFragment.newInstance(categoryList[position].id?: "")
            }
        }
        // Up to 7 pages on either side of the visible one are kept alive, so switching between
        // nearby categories reuses existing lists.
        binding.recipeViewPager.offscreenPageLimit = 7
        // The indicator is not attached to the pager directly. These three callbacks carry
        // position, offset and scroll state over to it.
        binding.recipeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.recipeIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }
            override fun onPageSelected(position: Int) {
                commonNavi.adapter = naviAdapter
                binding.recipeIndicator.onPageSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
                binding.recipeIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
