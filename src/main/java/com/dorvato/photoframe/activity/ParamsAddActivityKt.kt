@file:JvmName("ParamsAddActivityKt")

package com.dorvato.photoframe.activity

import android.content.Context
import android.content.Intent
import com.dorvato.photoframe.bean.CustomParamsBean

/*
 * 参数数据: the key ParamsAddActivity reads; without it the page adds a new preset
 */
private const val PARAMS_DATA = "data"

/**
 * 打开修改参数页面
 */
fun openUpdateParamsAct(context: Context, item: CustomParamsBean) {
    val intent = Intent(context, ParamsAddActivity::class.java).apply { putExtra(PARAMS_DATA, item) }
    context.startActivity(intent)
}
