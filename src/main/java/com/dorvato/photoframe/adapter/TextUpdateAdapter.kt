/*
 * Shows each string in an editable field, with a delete icon that clears that field.
 */
package com.dorvato.photoframe.adapter

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvato.photoframe.R

class TextUpdateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_update_text_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val editText = holder.getView<EditText>(R.id.item_input_et)
        editText.setText(item)

        // Clearing changes only the EditText; the adapter's string list keeps its old value.
        holder.getView<View>(R.id.item_delete_iv).setOnClickListener { editText.setText("") }
    }
}
