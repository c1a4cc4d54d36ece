/*
 * Shows a bottom popup with a title and a tappable list of strings. Tapping a row passes that
 * string to the callback and closes the popup. The cancel view closes it without calling the
 * callback.
 */
package com.dorvato.photoframe.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.adapter.TextListAdapter

@SuppressLint("ViewConstructor")
class CustomReportPhotoPop(
    context: Context,
    private val title: String = "",
    private val list: ArrayList<String>,
    private val callback: (String) -> Unit
) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.pop_cancel_tv).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.pop_title_tv).text = title

        val adapter = TextListAdapter()

        val recyclerView = findViewById<RecyclerView>(R.id.pop_list_rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // The list is handed to the adapter after the adapter is attached to the RecyclerView.
        adapter.setList(list)

        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // The callback runs before dismiss here, the reverse of the confirm order in
            // CustomRecipeContentPop.
            callback.invoke(data)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_report_photo_layout
    }
}
