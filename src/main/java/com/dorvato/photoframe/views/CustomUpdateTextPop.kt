/*
 * Shows a bottom popup that lists strings as editable rows. Confirm collects the current value of
 * each row in position order, passes the list to the optional callback, then dismisses. Cancel
 * dismisses without calling the callback. The soft keyboard is hidden on every dismiss path.
 */
package com.dorvato.photoframe.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.dorvato.photoframe.R
import com.dorvato.photoframe.adapter.TextUpdateAdapter

@SuppressLint("ViewConstructor")
class CustomUpdateTextPop(
    context: Context,
    private val textList: ArrayList<String>,
    private val callback: ((List<String>) -> Unit)? = null

) : BottomPopupView(context) {

    /**
     * Overriding onDismiss hides the keyboard however the popup closes, including paths that skip
     * the cancel and confirm handlers.
     */
    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(this)
        super.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()


        val adapter = TextUpdateAdapter()

        // The adapter gets its list before it is attached to the RecyclerView further down.
        adapter.setList(textList)

        findViewById<View>(R.id.pop_cancel_iv)?.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            dismiss()
        }

        findViewById<View>(R.id.pop_confirm_iv)?.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            val textValueList = mutableListOf<String>()

            // The loop covers every adapter position, so the callback's list has exactly itemCount
            // entries, in the same order as the rows.
            for (i in 0 until adapter.itemCount) {
                // This reads bound rows from their views; a row with no bound view falls back to
                // the adapter's item at that position.
                val inputTv = adapter.getViewByPosition(
                    i, R.id.item_input_et
                ) as? TextView

                textValueList.add(inputTv?.text?.toString() ?: adapter.getItem(i))
            }

            callback?.invoke(textValueList)
            dismiss()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.pop_list_rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_custom_update_text_layout
    }
}
