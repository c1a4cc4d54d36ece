/*
 * Builds a film frame of stacked photo slots, each with its own sticker layer, and renders it at a
 * fixed export size. initViews sizes the content to the screen, adds a StickerView for each slot
 * that has a photo, decodes each photo on a worker thread and records the slot's ImageView in
 * filmCenterIvList. The bitmap getter later snapshots each recorded slot into a freshly inflated
 * layout.
 */
package com.dorvato.photoframe.model.film

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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

class FilmAModel(context: Context) : FilmBaseModel(context) {
    /**
     * Export size in pixels; the on-screen content keeps the same 3467:4427 ratio.
     */
    override val originWidth: Int
        get() = 3467
    override val originHeight: Int
        get() = 4427
    override val contentLayout: View
        get() = findViewById(R.id.film_content_layout)

    override val bitmap: Bitmap?
        get() {
            val clv = LayoutInflater.from(context).inflate(R.layout.film_center_01_layout, null)
            clv.layoutParams = LayoutParams(originWidth, originHeight)
            val ll = clv.findViewById<LinearLayout>(R.id.film_child_layout)
            // Child index matches the list index because initViews records slots in child order
            // for a contiguous run of photos; children past that run keep their layout content.
            ll!!.children.forEachIndexed { index, view ->
                if (view is ImageView) {
                    val targetIv = filmCenterIvList.getOrNull(index)
                    targetIv?.let {
                        // Copies the slot as currently drawn, at its measured on-screen size, over
                        // black; FIT_XY then stretches it to the export slot.
                        val bitmap = Bitmap.createBitmap(
                            targetIv.measuredWidth,
                            targetIv.measuredHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(Color.BLACK)
                        targetIv.draw(canvas)
                        view.scaleType = ImageView.ScaleType.FIT_XY
                        view.setImageBitmap(bitmap)
                    }

                }
            }

            return Tools.viewToBitmap(clv, originWidth, originHeight)
        }
    private val filmCenterIvList: ArrayList<ImageView> = arrayListOf()
    override fun initRootView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_film_01_layout, this, true)
    }

    override fun initViews(photoList: List<PhotoInfo>) {
        // Screen width minus 32 dp; e.g. 1080 px at 3x density gives 984, and the height below
        // becomes 984 * 4427 / 3467 = 1256.
        val contentWidth =
            ScreenUtil.getScreenWidth(context) - dpToPx(context, 8 + 8 + 8 + 8)
        contentLayout.apply {
            layoutParams = layoutParams.apply {
                width = contentWidth
                height = contentWidth * originHeight / originWidth
            }
        }

        val ll = findViewById<LinearLayout>(R.id.film_child_layout)
        val margin = dpToPx(context, 16)
        // The height just set in layoutParams, not the last laid-out one.
        val contentHeight = contentWidth * originHeight / originWidth
        val realContentWidth = ScreenUtil.getScreenWidth(context) - dpToPx(context, 8 + 8 + 8 + 8)
        val realItemSize = contentHeight / 3
        // Centres the content vertically using this view's measured height from its latest measure
        // pass; realItemSize splits the content into three equal bands, 418 px each in the
        // example.
        val marginTop = (measuredHeight - contentHeight) / 2
        val addStickX = realContentWidth + margin

        // Returns after the content is resized, so an empty list still sizes the frame but adds no
        // stickers and leaves filmCenterIvList unchanged.
        if (photoList.isEmpty()) return
        filmCenterIvList.clear()
        ll?.children?.forEachIndexed { index, view ->
            val photo = photoList.getOrNull(index)
            photo?.let { pic ->

                val photoWidth = isZeroNullOrElse(pic.width, 500)
                val photoHeight = isZeroNullOrElse(pic.height, 500)

                // Scales the photo's aspect to the content width, e.g. 4000x3000 gives 984 * 3000
                // / 4000 = 738, so the sticker sits 16 dp below it at 786 (3x density).
                val picHeight = realContentWidth * photoHeight / photoWidth
                val stickerY = picHeight + margin
                val centerIv = view as ImageView

                val stickTouchListener: StickerViewListener =
                    StickerOperationListener(ll, centerIv, addStickX, stickerY, null)
                val mCurrentView = StickerView(context, stickTouchListener)
                val bmSticker = StickerUtil.getBmSticker(context, addStickX, stickerY)
                // Sticker y follows the slot index: the first three slots start at marginTop plus
                // zero, one or two bands, and any later index stays on the third band.
                mCurrentView.addSticker(bmSticker, -1, when (index) {
                    0 -> marginTop
                    1 -> marginTop + realItemSize
                    else -> marginTop + realItemSize * 2
                })
                mCurrentView.postDelayed({ mCurrentView.done() }, 100)

                // Tapping the slot brings the sticker back only when the layer has no current
                // sticker.
                view.setOnClickListener {
                    if (mCurrentView.currentSticker == null) {
                        mCurrentView.currentSticker = bmSticker
                        mCurrentView.visibility = View.VISIBLE
                    }
                }

                // -1 is MATCH_PARENT, so each sticker layer covers the whole frame.
                addView(mCurrentView, LayoutParams(-1, -1))

                filmCenterIvList.add(centerIv)
                // The file is decoded off the main thread and the view is updated through post; a
                // null read leaves this slot without a photo.
                thread {
                    val bitmap = Tools.readBitmapFromFile(pic.path) ?: return@thread
                    val targetBitmap = CommonUtil.getScaleBitmap(bitmap, realContentWidth, picHeight)
                    centerIv.post {
                        centerIv.setImageBitmap(targetBitmap)
                    }
                }
            }
        }
    }

    override fun clearEditMode() {
        children.forEach {
            if (it is StickerView) {
                it.done()
            }
        }
    }
}
