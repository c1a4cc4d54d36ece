/*
 * Provides an error state for the multi-state container. It inflates its own layout and shows an
 * error message in it. The message can be set before or after the view exists.
 */
package com.dorvato.photoframe.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvato.photoframe.R
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class LottieErrorState : MultiState() {

    private var msgTv: TextView? = null
    private var errorMsg = ""

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        // Passing false for attachToRoot leaves the view unattached, and
        // CustomStateContainer.showState adds it itself.
        return inflater.inflate(R.layout.multi_lottie_error, container, false)
    }

    override fun onViewCreated(view: View) {
        // Applies any message stored by setErrorMsg before the view was created.
        msgTv = view.findViewById(R.id.load_error_tv)
        msgTv?.text = errorMsg
    }

    /**
     * The message is kept, so one set before onViewCreated shows once the view exists.
     */
    fun setErrorMsg(msg: String) {
        errorMsg = msg
        msgTv?.text = msg
    }
}
