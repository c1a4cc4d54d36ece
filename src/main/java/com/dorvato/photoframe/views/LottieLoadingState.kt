/*
 * Supplies the loading page that a multi-state container shows. The page is inflated without being
 * attached, because the container adds it itself, and it needs no setup once created.
 */
package com.dorvato.photoframe.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorvato.photoframe.R
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/**
 * Loading state page shown over the content while a request runs.
 */
class LottieLoadingState : MultiState() {

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        return inflater.inflate(R.layout.multi_lottie_loading, container, false)
    }

    override fun onViewCreated(view: View) {}
}
