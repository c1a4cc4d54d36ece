/*
 * Shows a centered upload-progress popup whose title text and ProgressBar are updated by
 * setProgress. The views are looked up in onCreate and kept in fields for later updates.
 */
package com.dorvato.photoframe.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dorvato.photoframe.R

@SuppressLint("ViewConstructor")
class CustomUploadProgressPop(
    context: Context,
    private val title: String = ""
) : CenterPopupView(context) {

    /**
     * Both fields stay null until onCreate runs, so setProgress called earlier changes nothing.
     */
    private var titleTv: TextView? = null
    private var progressBar: ProgressBar? = null

    override fun onCreate() {
        super.onCreate()

        titleTv = findViewById<TextView>(R.id.pop_title_tv)
        progressBar = findViewById<ProgressBar>(R.id.pop_progress_bar)
        // The first text uses the title as given, so a blank title shows just "0%" here, without
        // the fallback that setProgress uses.
        titleTv?.text = title + "0%"
    }

    fun setProgress(progress: Int) {
        val t = title.ifBlank { context.getString(R.string.video_uploading) }
        // For example, a title of "Uploading " with progress 45 shows "Uploading 45%" and sets the
        // bar to 45.
        titleTv?.text = t + progress + "%"
        progressBar?.progress = progress
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_upload_progress_layout
    }
}
