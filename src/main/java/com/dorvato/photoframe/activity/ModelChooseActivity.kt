/*
 * Loads the template categories from the server and, when at least one arrives, shows one
 * swipeable page per category with a tab strip above it. onCreate starts the request. A non-empty
 * result fills categoryList, and only then does initIndicators attach the tab navigator and the
 * ViewPager2 adapter, which both take their count from that list. The pager forwards its scroll
 * and selection events to the tab strip, and tapping a tab moves the pager. enablePageScroll can
 * switch off swiping.
 */
package com.dorvato.photoframe.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.CategoryBean
import com.dorvato.photoframe.databinding.ActivityModelChooseBinding
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.fragment.ListFragment
import com.dorvato.photoframe.getDp
import com.dorvato.photoframe.getErrorMsg
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.impl.PageScrollInterface
import com.dorvato.photoframe.views.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import rxhttp.RxHttp

class ModelChooseActivity : TopActivity<ActivityModelChooseBinding>(), PageScrollInterface {

    /**
     * Both adapters read this list. A successful load appends to it, while an empty result or a
     * failure clears it.
     */
    private val categoryList = arrayListOf<CategoryBean>()

    override fun getViewBinding() = ActivityModelChooseBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backIv.setOnClickListener {
            finish()
        }
        getCategoryList()
    }

    private fun getCategoryList() {
        showLoading()
        // lifeOnMain ties the subscription to this activity's lifecycle and delivers results on
        // the main thread, so the callbacks below can touch views.
        RxHttp.postJson("app/templateType/list")
            .addAll(HttpParams(this).getParam())
            .toObservableResponseList(CategoryBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                // When the list is empty, the error view with the no-data text replaces the
                // loading state, and the pager and tabs are never built.
                if (it.isEmpty()) {
                    showErrorView(getString(R.string.empty_no_data))
                    categoryList.clear()
                } else {
                    // The list is filled before initIndicators runs because both adapters size
                    // themselves from it. With 4 categories, you get 4 tabs and 4 pages.
                    dismissLoading()
                    categoryList.addAll(it)
                    initIndicators()
                }
            }, {
                // On failure, getErrorMsg builds the message from the throwable, with the
                // list-failure string as the fallback text.
                showErrorView(
                    getErrorMsg(
                        this@ModelChooseActivity,
                        getString(R.string.get_msg_list_fail),
                        it
                    )
                )
                categoryList.clear()
            })
    }

    override fun enablePageScroll(enable: Boolean) {
        // This blocks only swipe gestures. Setting currentItem, as a tab tap does, still changes
        // the page.
        binding.mainViewPager.isUserInputEnabled = enable
    }

    private fun initIndicators() {
        val commonNavi = CommonNavigator(this)
        commonNavi.isAdjustMode = false
        val naviAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return categoryList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // Only indexes inside the list get a title view. With 3 categories, 0 to 2 are
                // built and anything else returns null.
                if (index < 0 || index > count - 1) {
                    return null
                }
                val titleView = ScaleTransitionPagerTitleView(this@ModelChooseActivity)
                titleView.text = categoryList[index].name
                titleView.textSize = 14f
                titleView.setPadding(getDp(18), 0, getDp(18), 0)
                titleView.normalColor = ContextCompat.getColor(context, R.color.gray_b)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.black)
                titleView.setOnClickListener {
                    // The pager's onPageSelected callback then updates the tab strip, so this
                    // listener changes only the pager.
                    binding.mainViewPager.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = dpToPx(this@ModelChooseActivity, 16).toFloat()
                indicator.lineHeight = dpToPx(this@ModelChooseActivity, 30).toFloat()
                indicator.setColors(ContextCompat.getColor(this@ModelChooseActivity, R.color.yellow2))
                indicator.yOffset = dpToPx(this@ModelChooseActivity, 4).toFloat()
                // The indicator spans the title view's edges, so the 18dp side padding set above
                // is included in its width.
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                return indicator
            }
        }
        commonNavi.adapter = naviAdapter
        binding.mainIndicator.navigator = commonNavi
        binding.mainViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return categoryList.size
            }

            override fun createFragment(position: Int): Fragment {
                // A category without an id still gets a page, with an empty id passed to
                // ListFragment.
                return ListFragment.newInstance(categoryList[position].id ?: "", ListFragment.PAGE_CHOOSE)
            }
        }
        // Keeps up to 7 pages on each side of the current one alive, so nearby category pages are
        // not recreated while swiping.
        binding.mainViewPager.offscreenPageLimit = 7
        binding.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Passing the offsets on lets the indicator move in step with a drag, not only
                // jump when a page is settled.
                binding.mainIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Re-set the adapter so the title views are rebuilt on every page change
                commonNavi.adapter = naviAdapter
                // This runs after the titles are rebuilt, so the selected position is applied to
                // the new title views.
                binding.mainIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.mainIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
