/*
 * Builds a film layout of stacked photos in two passes that share filmCenterIvList. initViews
 * sizes the on-screen content to the screen width at the 3240:4213 export ratio, loads each photo
 * on a worker thread into the child ImageViews, and lays a StickerView over the model for each
 * photo. The bitmap getter then inflates a second layout at full export size, copies the rendered
 * pixels of each on-screen ImageView into the child with the same index, and renders the result.
 * initViews must therefore run first, and both layouts must list their ImageViews in the same
 * order.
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
import kotlin.concurrent.thread

/*
* film 03 model
* */

class FilmCModel(context: Context) : FilmBaseModel(context) {

    /**
     * Holds the on-screen ImageViews in child order. The bitmap getter reads them by index, and
     * only children that received a photo have an entry.
     */
    private val filmCenterIvList = arrayListOf<ImageView>()
    override fun initRootView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_film_03_layout, this, true)
    }

    override val contentLayout: View
        get() = findViewById<View>(R.id.film_content_layout)

    override val bitmap: Bitmap
        get() {

        val filmContentView =
            LayoutInflater.from(context).inflate(R.layout.film_center_03_layout, null)
        filmContentView.layoutParams = FrameLayout.LayoutParams(originWidth, originHeight)
        val childLayout = filmContentView.findViewById<LinearLayout>(R.id.film_child_layout)
        childLayout.children.forEachIndexed { index, childView ->
            if (childView is ImageView) {
                // Children past the last loaded photo get no entry and keep the layout's own
                // content.
                val originIv = filmCenterIvList.getOrNull(index)
                originIv?.let {
                    val bitmap = Bitmap.createBitmap(
                        originIv.measuredWidth, originIv.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(Color.BLACK)
                    // Drawing the view rather than its source bitmap captures exactly the region
                    // the ImageView shows, with black behind any area the image leaves uncovered.
                    originIv.draw(canvas)
                    //放大的图片居中显示，不变形; 适应图片；所以把当前只复制出要显示的部分图片
                    childView.scaleType = ImageView.ScaleType.FIT_XY
                    childView.setImageBitmap(bitmap)
                }
            }
        }
        // Rendering at originWidth x originHeight makes the export 3240 x 4213 pixels whatever the
        // screen size.
        return Tools.viewToBitmap(filmContentView, originWidth, originHeight)
    }

    override fun initViews(photoList: List<PhotoInfo>) {
        val viewWidth = ScreenUtil.getScreenWidth(context) - context.dpToPx(32)
        // Keeps the export ratio with integer division: a 1080 px screen minus 96 px gives
        // viewWidth 984, and viewHeight is 984 * 4213 / 3240 = 1279.
        val viewHeight = viewWidth * originHeight / originWidth
        //变更布局的宽度
        contentLayout.run {
            val lp = layoutParams
            lp.width = viewWidth
            lp.height = viewHeight
            layoutParams = lp
        }
        val childLayout = findViewById<LinearLayout>(R.id.film_child_layout)
        val dp16 = (context.dpToPx(16))
        // viewHeight is the height just given to childLayout, not its last laid-out height.
        val avHeight = viewHeight / 3
        // Offsets stickers into the content area, measured from the top of this view.
        // measuredHeight comes from the last layout pass and is 0 before one.
        val topHeight = (measuredHeight - viewHeight) / 2
        val maxWidth = viewWidth + dp16
        // An empty list still leaves the content resized but adds no stickers or images.
        if (photoList.isEmpty()) {
            return
        }
        filmCenterIvList.clear()
        childLayout.children.forEachIndexed { index, view ->
            val photoInfo = photoList.getOrNull(index) ?: return@forEachIndexed
            //计算内部图片的宽高;
            val pWidth = photoInfo.width.isZeroNullOrElse(500)
            val pHeight = photoInfo.height.isZeroNullOrElse(500)
            // A 4000 x 3000 photo with viewWidth 984 gives 738 plus 16 dp.
            val maxHeight = (viewWidth * pHeight / pWidth) + dp16
            // Every child that has a matching photo must be an ImageView, or this cast throws.
            val itemIv = view as ImageView
            val stickerView = StickerView(context, StickerOperationListener(childLayout, itemIv, maxWidth, maxHeight, null))
            val bmSticker = StickerUtil.getBmSticker(context, maxWidth, maxHeight)
            // 第三个及之后的贴纸都放在第三行的位置
            stickerView.addSticker(bmSticker, -1, minOf(index, 2) * avHeight + topHeight)

            // Calls done() on the sticker shortly after it is added, which is the same call
            // clearEditMode makes.
            stickerView.postDelayed({
                stickerView.done()
            }, 100)
            view.setOnClickListener {
                // A tap restores the sticker only when the StickerView has none selected.
                if (stickerView.currentSticker == null) {
                    stickerView.currentSticker = bmSticker
                    stickerView.visibility = View.VISIBLE
                }
            }
            addView(stickerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            filmCenterIvList.add(itemIv)
            // Decoding and scaling run off the main thread, and the result is posted back because
            // the ImageView must be updated on the UI thread. An unreadable file leaves the
            // ImageView empty.
            thread {
                val originBm = Tools.readBitmapFromFile(photoInfo.path) ?: return@thread
                val scaleBitmap =
                    CommonUtil.getScaleBitmap(originBm, viewWidth, pHeight * viewWidth / pWidth)
                view.post {
                    itemIv.setImageBitmap(scaleBitmap)
                }
            }
        }
    }

    override val originWidth get() = 3240

    override val originHeight get() = 4213

    override fun clearEditMode() {
        children.forEach {
            if (it is StickerView) {
                it.done()
            }
        }
    }

}
