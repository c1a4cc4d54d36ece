/*
 * Defines the shared frame contract: a fixed export size, a content view, an optional export
 * bitmap, and the setup and edit-finishing hooks each film model implements.
 */
package com.dorvato.photoframe.model.film

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dorvato.photoframe.bean.PhotoInfo

abstract class FilmBaseModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * 获取宽高
     * */
    abstract val originWidth: Int
    abstract val originHeight: Int

    abstract val contentLayout: View

    /**
     * Runs initRootView from the base constructor, before subclass property initializers, so
     * overrides must not rely on subclass fields.
     */
    init {
        initBase(context)
    }

    /**
     * 获取需要保存的Bitmap
     * */
    open val bitmap: Bitmap?
        get() = null

    private fun initBase(context: Context) {
        initRootView(context)
    }

    abstract fun initRootView(context: Context)
    abstract fun initViews(photoList: List<PhotoInfo>)
    abstract fun clearEditMode()
}
