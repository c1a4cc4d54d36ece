// Stand-in for XPopup (com.lxj.xpopup; not served by any registry here): the builder with the
// options and popup kinds this project's callers use.
package com.lxj.xpopup

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

class XPopup private constructor() {

    class Builder(private val context: Context) {
        private var dismissOnTouchOutside = true

        fun dismissOnTouchOutside(dismissOnTouchOutside: Boolean): Builder {
            this.dismissOnTouchOutside = dismissOnTouchOutside
            return this
        }

        /** Popups here are never dragged, so turning dragging off changes nothing. */
        fun enableDrag(enableDrag: Boolean): Builder = this

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.dismissOnTouchOutside = dismissOnTouchOutside
            return popupView
        }

        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            confirmListener: OnConfirmListener?
        ): ConfirmPopupView = asConfirm(title, content, null, null, confirmListener, null, false)

        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            cancelButtonText: CharSequence?,
            confirmButtonText: CharSequence?,
            confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?,
            isHideCancel: Boolean
        ): ConfirmPopupView {
            val popup = ConfirmPopupView(
                context, title, content, cancelButtonText, confirmButtonText,
                confirmListener, cancelListener, isHideCancel
            )
            asCustom(popup)
            return popup
        }

        fun asInputConfirm(
            title: CharSequence?,
            content: CharSequence?,
            hint: CharSequence?,
            inputConfirmListener: OnInputConfirmListener?
        ): InputConfirmPopupView {
            val popup = InputConfirmPopupView(context, title, content, hint, inputConfirmListener)
            asCustom(popup)
            return popup
        }

        /**
         * Shows [url] (a path, Uri or drawable resource id) full screen on [backgroundColor].
         * The source view, placeholder and save-button arguments only shape the real library's
         * animation and toolbar; callers pass null for the long-press listener.
         */
        fun asImageViewer(
            sourceImageView: ImageView?,
            url: Any?,
            isInfinite: Boolean,
            placeholderColor: Int,
            placeholderStroke: Int,
            placeholderRadius: Int,
            isShowSaveButton: Boolean,
            backgroundColor: Int,
            imageLoader: XPopupImageLoader,
            longPressListener: Any?
        ): ImageViewerPopupView {
            val popup = ImageViewerPopupView(context, url, backgroundColor, imageLoader)
            asCustom(popup)
            return popup
        }
    }
}
