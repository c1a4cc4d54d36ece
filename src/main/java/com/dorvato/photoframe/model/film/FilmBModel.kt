/*
 * Builds a single-photo film frame with one sticker layer and renders it at a fixed export size.
 * initViews sizes the content to the screen, adds the StickerView, decodes the first photo on a
 * worker thread and stores its ImageView in contentCenterIv. The bitmap getter needs that field
 * set and otherwise returns null.
 */
package com.dorvato.photoframe.model.film

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.ScreenUtil
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.views.sticker.StickerOperationListener
import com.dorvato.photoframe.views.sticker.StickerUtil
import com.dorvato.photoframe.views.sticker.StickerView
import com.dorvato.photoframe.views.sticker.StickerViewListener
import kotlin.concurrent.thread

class FilmBModel(context: Context) : FilmBaseModel(context) {
    override fun initRootView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_film_02_layout, this, true)
    }

    override fun initViews(photoList: List<PhotoInfo>) {
        // Same 32 dp inset from the screen width; with 984 px the height below is 984 * 1573 /
        // 3304 = 468.
        val contentWidth =
            ScreenUtil.getScreenWidth(context) -
                    dpToPx(context, 8 + 8 + 8 + 8)
        val contentRl = findViewById<FrameLayout>(R.id.film_content_layout)

        val contentParams = contentRl.layoutParams
        contentParams.width = contentWidth
        contentParams.height = contentWidth * originHeight / originWidth
        contentRl.layoutParams = contentParams

        val origin16Margin = dpToPx(context, 16)
        // The height just set in the params above, not the previous layout's.
        val contentHeight = contentParams.height
        // Centres the content vertically using this view's current measured height.
        val marginTop = (measuredHeight - contentHeight) / 2
        val realAddX = contentWidth + origin16Margin

        // Returns after resizing, so with no photos this call does not set contentCenterIv and
        // adds no sticker.
        if (photoList.isEmpty()) return

        // Only the first photo is used; any further entries are ignored.
        val pic = photoList.first()
        val photoWidth = isZeroNullOrElse(pic.width, 500)
        val photoHeight = isZeroNullOrElse(pic.height, 500)

        // E.g. a 4000x3000 photo at 984 px wide gives 738, so realAddY is 738 + 16 dp.
        val picHeight = contentWidth * photoHeight / photoWidth
        val realAddY = picHeight + origin16Margin
        val centerIv = findViewById<ImageView>(R.id.film_center_iv)
        contentCenterIv = centerIv

        val stickTouchListener: StickerViewListener =
            StickerOperationListener(centerIv!!, centerIv, realAddX, realAddY, null)
        val mCurrentView = StickerView(context, stickTouchListener)
        val bmSticker = StickerUtil.getBmSticker(context, realAddX, realAddY)
        mCurrentView.addSticker(bmSticker, -1, marginTop)
        mCurrentView.postDelayed({ mCurrentView.done() }, 100)

        // A tap on the content restores the sticker only when none is current.
        contentRl.setOnClickListener {
            if (mCurrentView.currentSticker == null) {
                mCurrentView.currentSticker = bmSticker
                mCurrentView.visibility = View.VISIBLE
            }
        }

        // MATCH_PARENT on both sides, so the sticker layer covers the frame.
        addView(mCurrentView, LayoutParams(-1, -1))

        // Decoded off the main thread; a null read leaves the image unset.
        thread {
            val bitmap = Tools.readBitmapFromFile(pic.path) ?: return@thread
            val realBitmap = CommonUtil.getScaleBitmap(bitmap, contentWidth, picHeight)
            contentRl.post {
                centerIv.setImageBitmap(realBitmap)
            }
        }
    }

    private var contentCenterIv: ImageView? = null
    override val bitmap: Bitmap?
        get() {
            // Null until initViews has run with a non-empty photo list.
            val contentCenterIv = this.contentCenterIv ?: return null
            val contentRl = FrameLayout(context)
            contentRl.layoutParams = LayoutParams(originWidth, originHeight)
            val centerIv = ImageView(context)
            centerIv.layoutParams = LayoutParams(-1, -1)
            centerIv.scaleType = ImageView.ScaleType.FIT_XY
            // Snapshots the on-screen photo at its measured size over #222222, then stretches it
            // with FIT_XY to the export frame.
            val bitmap = Bitmap.createBitmap(
                contentCenterIv.measuredWidth,
                contentCenterIv.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.parseColor("#222222"))
            contentCenterIv.draw(canvas)
            centerIv.scaleType = ImageView.ScaleType.FIT_XY
            centerIv.setImageBitmap(bitmap)
            contentRl.addView(centerIv)

            // Added after the photo, so the frame artwork draws on top of it.
            val bgIv = ImageView(context)
            bgIv.layoutParams = LayoutParams(-1, -1)
            bgIv.scaleType = ImageView.ScaleType.FIT_XY
            bgIv.setImageResource(R.mipmap.film_frame02_bg)
            contentRl.addView(bgIv)
            // Renders the assembled layout at 3304 x 1573 pixels.
            return Tools.viewToBitmap(
                contentRl,
                originWidth,
                originHeight
            )
        }

    override val originWidth: Int
        get() = 3304
    override val originHeight: Int
        get() = 1573
    override val contentLayout: View
        get() = findViewById(R.id.film_content_layout)

    /**
     * Applies done to every StickerView child, including any added by earlier initViews calls.
     */
    override fun clearEditMode() {
        children.forEach {
            if (it is StickerView) {
                it.done()
            }
        }
    }
}
