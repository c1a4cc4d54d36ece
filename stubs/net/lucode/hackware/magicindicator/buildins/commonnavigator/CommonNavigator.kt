// Stand-in for MagicIndicator's CommonNavigator (not served by any registry here): a row of the
// adapter's titles (scrolling, or sharing the width in adjust mode) over its indicator; the
// selected title and the indicator follow the pager's page events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Unlike the library's CommonNavigator, which watches its adapter through notifyDataSetChanged and
 * offers padding, pivot and smooth-scroll options, this stub rebuilds only when an adapter is set
 * after attaching and has none of those options.
 */
class CommonNavigator(context: Context) : FrameLayout(context) {

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            if (attached) build()
        }

    /** true: the titles share the navigator's width; false: they keep their width and scroll. */
    var isAdjustMode = false

    private var attached = false
    private var scrollView: HorizontalScrollView? = null
    private var titles: List<IPagerTitleView?> = emptyList()
    private var indicator: IPagerIndicator? = null
    private var positions: List<PositionData> = emptyList()
    private var selectedIndex = 0
    private var scrollPosition = 0
    private var scrollOffset = 0f
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE

    internal fun onAttachToMagicIndicator() {
        attached = true
        build()
    }

    private fun build() {
        removeAllViews()
        scrollView = null
        positions = emptyList()
        val adapter = adapter ?: return
        val titleContainer = LinearLayout(context)
        val indicatorContainer = FrameLayout(context)
        val layer = FrameLayout(context)
        layer.addView(indicatorContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        layer.addView(titleContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (isAdjustMode) {
            addView(layer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            val scroll = HorizontalScrollView(context)
            scroll.isHorizontalScrollBarEnabled = false
            scroll.isFillViewport = true
            scroll.addView(layer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            scrollView = scroll
        }
        titles = (0 until adapter.count).map { adapter.getTitleView(context, it) }
        titles.forEach { title ->
            if (title is View) {
                val params = if (isAdjustMode) {
                    LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                } else {
                    LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                }
                titleContainer.addView(title, params)
            }
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let {
            indicatorContainer.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        titleContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            positions = titles.map { title ->
                (title as? View)?.let { PositionData(it.left, it.top, it.right, it.bottom) } ?: PositionData()
            }
            indicator?.onPositionDataProvide(positions)
            follow(scrollPosition, scrollOffset)
        }
        selectedIndex = selectedIndex.coerceIn(0, (titles.size - 1).coerceAtLeast(0))
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            scrollPosition = selectedIndex
            scrollOffset = 0f
        }
        markSelected()
        follow(scrollPosition, scrollOffset)
    }

    internal fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollPosition = position
        scrollOffset = positionOffset
        follow(position, positionOffset)
    }

    internal fun onPageSelected(position: Int) {
        selectedIndex = position
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            scrollPosition = position
            scrollOffset = 0f
        }
        markSelected()
        follow(scrollPosition, scrollOffset)
        indicator?.onPageSelected(position)
    }

    internal fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        indicator?.onPageScrollStateChanged(state)
    }

    private fun markSelected() {
        titles.forEachIndexed { index, title ->
            if (index == selectedIndex) title?.onSelected(index, titles.size) else title?.onDeselected(index, titles.size)
        }
    }

    /** Puts the titles, the indicator and the scroll position [offset] of the way from [position] to the next page. */
    private fun follow(position: Int, offset: Float) {
        // Every call passes leftToRight as true whatever way the pager moves, where the library
        // works the direction out from the change in offset.
        titles.forEachIndexed { index, title ->
            when (index) {
                position -> title?.onLeave(index, titles.size, offset, true)
                position + 1 -> title?.onEnter(index, titles.size, offset, true)
                else -> title?.onLeave(index, titles.size, 1f, true)
            }
        }
        if (positions.isEmpty()) return
        // Passes 0 for the offset in pixels, where the library hands on the pager's value.
        indicator?.onPageScrolled(position, offset, 0)
        val scroll = scrollView ?: return
        val current = positions[position.coerceIn(0, positions.lastIndex)]
        val next = positions[(position + 1).coerceIn(0, positions.lastIndex)]
        val center = current.centerX + (next.centerX - current.centerX) * offset
        // Jumps straight to the centred scroll position, where the library by default
        // smooth-scrolls there.
        scroll.scrollTo((center - scroll.width / 2f).toInt(), 0)
    }
}
