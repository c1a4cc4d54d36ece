/*
 * Opens the recipe detail page, passing the recipe under the "recipe" extra, or shows an error
 * toast and returns when the item is null.
 */
@file:JvmName("RecipeDetailActivityKt")

package com.dorvato.photoframe.activity

import android.content.Context
import android.content.Intent
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.RecipeBean
import com.dorvato.photoframe.toast

/*
 * 菜谱数据
 */
private const val RECIPE_DATA = "recipe"

/**
 * 打开菜谱详情页面
 */
fun openRecipeDetailPage(context: Context, item: RecipeBean?) {
    item ?: run {
        context.toast(context.getString(R.string.item_empty_error))
        return
    }
    // putExtra with a RecipeBean compiles only because the bean is Parcelable or Serializable.
    val intent = Intent(context, RecipeDetailActivity::class.java).apply { putExtra(RECIPE_DATA, item) }
    context.startActivity(intent)
}
