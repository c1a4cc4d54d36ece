@file:JvmName("FilmFrameDealActivityKt")

package com.dorvato.photoframe.activity

import android.content.Context
import android.content.Intent
import com.dorvato.photoframe.bean.TemplateBean

/**
 * 打开胶片边框页面: the template travels as the "frame" extra that FilmFrameDealActivity reads,
 * its photoList holding the picked photos.
 */
fun Context.openFilmDealPage(template: TemplateBean) {
    // The receiver should be an Activity: no FLAG_ACTIVITY_NEW_TASK is set, and other contexts
    // need it.
    startActivity(Intent(this, FilmFrameDealActivity::class.java).putExtra("frame", template))
}
