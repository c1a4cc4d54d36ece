// Stand-in for XPopup's ImageViewerPopupView (not served by any registry here): one picture full
// screen on a coloured background; a tap anywhere closes it.
package com.lxj.xpopup.core

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.interfaces.XPopupImageLoader

class ImageViewerPopupView internal constructor(
    context: Context,
    private val url: Any?,
    backgroundColor: Int,
    private val imageLoader: XPopupImageLoader
) : BasePopupView(context) {

    init {
        setBackgroundColor(backgroundColor)
    }

    override fun createContentView(): View {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { dismiss() }
        if (url != null) imageLoader.loadImage(0, url, imageView)
        return imageView
    }

    override fun placeContent(content: View) {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
