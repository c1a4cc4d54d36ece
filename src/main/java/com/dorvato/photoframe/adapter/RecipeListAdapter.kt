/*
 * Shows recipe cards sized for two columns, with a title, a like count and a cover that keeps the
 * picture's aspect ratio. Attach computes the column width and caches both like icons, and convert
 * uses them, so binding relies on attach having run. A partial rebind with a RecipeBean payload
 * refreshes only the like count and its icon.
 */
package com.dorvato.photoframe.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.RecipeBean
import com.dorvato.photoframe.getDrawableByRes
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.setLeftDrawable
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.ScreenUtil
import kotlin.math.max

class RecipeListAdapter : BaseQuickAdapter<RecipeBean, BaseViewHolder>(R.layout.item_recipe_list_layout),
    LoadMoreModule {

    private var itemWidth = 100
    private var drawableNormal: Drawable? = null
    private var drawableSelected: Drawable? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Example: on a 1080px screen where 48dp is 144px, each card gets (1080 - 144) / 2 =
        // 468px.
        itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 48.0f)) / 2
        drawableNormal = getDrawableByRes(context, R.mipmap.like_item_icon)
        drawableSelected = getDrawableByRes(context, R.mipmap.like_item_selected_icon)

        addChildClickViewIds(R.id.item_like_layout)
    }

    override fun convert(holder: BaseViewHolder, item: RecipeBean) {
        // Missing sizes fall back to 500, which gives a square, and max(1, …) keeps width nonzero
        // so the division below cannot throw. Example: a 800×1000 cover gives 468 * 1000 / 800 =
        // 585px tall.
        val width = max(1, item.coverPic?.width ?: 500)
        val height = max(1, item.coverPic?.height ?: 500)
        val itemHeight = itemWidth * height / width

        val imgView = holder.getView<ImageView>(R.id.item_cover_iv)
        val imgLayout = holder.getView<View>(R.id.item_cover_layout)
        val imgLayoutParams = imgLayout.layoutParams
        imgLayoutParams.width = itemWidth
        imgLayoutParams.height = itemHeight
        imgLayout.layoutParams = imgLayoutParams

        ImageLoadUtil.showOriginImage(imgView, item.coverPic?.url)
        holder.setText(R.id.item_title_tv, item.title)

        val likeTv = holder.getView<TextView>(R.id.item_like_tv)
        likeTv.text = item.likeNum.isZeroNullOrElse(0).toString()
        likeTv.setLeftDrawable(if (item.isLike == 1) drawableSelected else drawableNormal)
        // Hides the like progress view and shows the count again.
        holder.setGone(R.id.item_like_progress, true)
        likeTv.visibility = View.VISIBLE
    }

    override fun convert(holder: BaseViewHolder, item: RecipeBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        if (payloads.isEmpty()) return

        // Only the first payload is read. It must be a RecipeBean carrying the new like state;
        // anything else leaves the row unchanged.
        val payloadItem = payloads.first() as? RecipeBean ?: return

        val likeTv = holder.getView<TextView>(R.id.item_like_tv)
        likeTv.text = payloadItem.likeNum.isZeroNullOrElse(0).toString()
        likeTv.setLeftDrawable(if (payloadItem.isLike == 1) drawableSelected else drawableNormal)
        holder.setGone(R.id.item_like_progress, true)
        likeTv.visibility = View.VISIBLE

    }

}
