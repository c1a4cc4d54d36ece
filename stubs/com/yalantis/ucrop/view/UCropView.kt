// Stand-in for uCrop's UCropView (not served by any registry here): the image to crop with the
// crop frame laid over it; the frame's rectangle is the one the image crops to.
package com.yalantis.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class UCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val cropImageView = GestureCropImageView(context)
    val overlayView = OverlayView(context)

    init {
        addView(cropImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // This view never passes the image's crop ratio to the overlay, unlike uCrop's UCropView.
        overlayView.cropRectListener = { cropImageView.setCropRect(it) }
        // Touches pass through the frame to the image underneath.
        overlayView.isClickable = false
    }
}
