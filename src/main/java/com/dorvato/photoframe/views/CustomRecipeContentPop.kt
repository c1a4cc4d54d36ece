/*
 * Shows a bottom popup with up to three sections taken from an optional RecipeAuthBean: intro
 * text, filter text and a list of parameter rows. Each section's label and text are shown or
 * hidden together, depending on whether that section has data. A null bean hides all three
 * sections. The close icon only dismisses the popup, while the confirm view dismisses it and then
 * runs the callback.
 */
package com.dorvato.photoframe.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.RecipeAuthBean

@SuppressLint("ViewConstructor")
class CustomRecipeContentPop(
    context: Context,
    private val recipeAuthBean: RecipeAuthBean?,
    private val callback: () -> Unit
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.pop_cancel_iv).setOnClickListener {
            dismiss()
        }

        val introLabel = findViewById<TextView>(R.id.recipe_intro_label)
        val introTv = findViewById<TextView>(R.id.recipe_intro_tv)
        val filterLabel = findViewById<TextView>(R.id.recipe_filter_label)
        val filterTv = findViewById<TextView>(R.id.recipe_filter_tv)
        val paramsLabel = findViewById<TextView>(R.id.recipe_params_label)
        val paramsTv = findViewById<TextView>(R.id.recipe_params_tv)

        val intro = recipeAuthBean?.intro
        // Blank text counts as missing, so a value of only spaces hides both the label and the
        // text view. The filter section below uses the same rule.
        if (intro.isNullOrBlank()) {
            introLabel.visibility = View.GONE
            introTv.visibility = View.GONE
        } else {
            introLabel.visibility = View.VISIBLE
            introTv.visibility = View.VISIBLE
            introTv.text = intro
        }
        val filter = recipeAuthBean?.filter
        if (filter.isNullOrBlank()) {
            filterLabel.visibility = View.GONE
            filterTv.visibility = View.GONE
        } else {
            filterLabel.visibility = View.VISIBLE
            filterTv.visibility = View.VISIBLE
            filterTv.text = filter
        }

        val content = recipeAuthBean?.content
        // Only a null or empty list hides the parameters section, and any non-empty list shows it.
        if (content.isNullOrEmpty()) {
            paramsLabel.visibility = View.GONE
            paramsTv.visibility = View.GONE
        } else {
            paramsLabel.visibility = View.VISIBLE
            paramsTv.visibility = View.VISIBLE
            val sb = StringBuilder()
            for (item in content) {
                // Only the first key and first value of each entry are read and joined by two
                // spaces, one row per line, so an entry {"ISO": "200"} becomes the line "ISO
                // 200".
                val key = item.keys.firstOrNull()
                val value = item.values.firstOrNull()
                sb.append("$key  $value\n")
            }
            paramsTv.text = sb.toString()
        }

        // Dismiss runs before the callback, so the callback runs after the popup has started
        // closing.
        findViewById<View>(R.id.pop_confirm_tv)?.setOnClickListener {
            dismiss()
            callback.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_recipe_content_layout
    }
}
