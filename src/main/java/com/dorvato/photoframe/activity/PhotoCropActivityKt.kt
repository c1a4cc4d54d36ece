/*
 * Holds the page-origin codes and the extra keys used to open PhotoCropActivity. openPhotoCutPage
 * packs the path, origin page and size into an intent, and PhotoCropActivity reads them back in
 * onCreate.
 */
@file:JvmName("PhotoCropActivityKt")

package com.dorvato.photoframe.activity

import android.content.Context
import android.content.Intent

// AI修复
const val PHOTO_CUT_PAGE_REPAIR = 0

const val PHOTO_CUT_PAGE_OLD = 10

const val PHOTO_CUT_PAGE_AI = 20

// AI画面 入口
const val PHOTO_CUT_PAGE_DRAW = 100

/*
 * 页面来源
 */
private const val PAGE_FROM = "from"

/*
 * 图片地址
 */
private const val PHOTO_PATH = "path"

/*
 * 图片宽度
 */
private const val PHOTO_WIDTH = "width"

/*
 * 图片高度
 */
private const val PHOTO_HEIGHT = "height"

/**
 * 打开裁图页面
 */
fun openPhotoCutPage(context: Context, path: String, width: Int, height: Int, page: Int = PHOTO_CUT_PAGE_REPAIR) {
    // These keys must match the literal names PhotoCropActivity reads: "path", "from", "width" and
    // "height".
    val intent = Intent(context, PhotoCropActivity::class.java).apply {
        putExtra(PHOTO_PATH, path)
        putExtra(PAGE_FROM, page)
        putExtra(PHOTO_WIDTH, width)
        putExtra(PHOTO_HEIGHT, height)
    }
    context.startActivity(intent)
}
