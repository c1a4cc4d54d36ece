// Stand-in for BannerViewPager (com.zhpan.bannerview; not served by any registry here): the
// project only names it as a view type in a layout, so it is an empty RelativeLayout.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class BannerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
