// Stand-in for MultiStatePage's MultiStateContainer (com.zy.multistatepage; not served by any
// registry here): a FrameLayout wrapping a content view (child 0) that can lay a state's view
// (loading, error...) over it; SuccessState shows the content alone again.
package com.zy.multistatepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

open class MultiStateContainer : FrameLayout {

    private var originTargetView: View? = null
    private var stateView: View? = null

    var currentState: MultiState? = null

    constructor(context: Context, originTargetView: View) : super(context) {
        this.originTargetView = originTargetView
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Puts the wrapped content view in as child 0. */
    fun initialization() {
        val target = originTargetView ?: return
        if (target.parent == null) {
            addView(target, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    fun <T : MultiState> show(multiState: T) {
        if (childCount == 0) initialization()
        stateView?.let { removeView(it) }
        stateView = null
        val previous = currentState
        if (multiState !is SuccessState) {
            val view = multiState.onCreateView(context, LayoutInflater.from(context), this)
            multiState.onViewCreated(view)
            addView(view)
            stateView = view
        }
        if (previous != null && previous !== multiState) previous.onHiddenChanged(true)
        multiState.onHiddenChanged(false)
        currentState = multiState
    }
}
