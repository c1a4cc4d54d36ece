package com.dorvato.photoframe.activity

import android.content.Context
import com.dorvato.photoframe.openAct

/**
 * The tips argument is accepted but never used; every call opens the same screen.
 */
fun showVipOpenPop(context: Context, tips: String = "") {
    openAct(context, VipPayActivity::class.java)
}
