/*
 * Extends MultiStateContainer to switch between the content view and one overlay state view. Child
 * 0 is treated as the content view, and any state view is kept at index 1. showState swaps that
 * overlay, tells the old and new states when they are hidden or shown, and records the result in
 * both currentState and lastState.
 */
package com.dorvato.photoframe.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.OnNotifyListener
import com.zy.multistatepage.state.SuccessState

class CustomStateContainer : MultiStateContainer {

    /**
     * Holds the state last passed to showState. It is compared by equality to skip rebuilding the
     * view when the same state is shown again.
     */
    private var lastState: MultiState? = null

    constructor( context: Context,
                 originTargetView: View,
    ) : super(context, originTargetView)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @JvmOverloads
    fun <T : MultiState> showState(multiState: T, onNotifyListener: OnNotifyListener<T>? = null) {

        if (childCount == 0) {
            initialization()
        }

        when (multiState) {
            is SuccessState -> {
                // Showing success removes the overlay at index 1, leaving only child 0 visible.
                // The previous state is told it is hidden unless it was also a success state.
                if (childCount > 1) removeViewAt(1)
                val lt = lastState
                if (lt !is SuccessState) {
                    lt?.onHiddenChanged(true)
                }
            }

            else -> {
                // Repeating an equal state skips inflation and the hidden-changed calls, but the
                // listener below is still notified.
                if (lastState != multiState) {
                    // Any old overlay is removed first, so at most one state view sits beside the
                    // content view.
                    if (childCount > 1) removeViewAt(1)
                    val inflater = LayoutInflater.from(context)
                    val view = multiState.onCreateView(context, inflater, this)
                    multiState.onViewCreated(view)
                    addView(view)
                    lastState?.onHiddenChanged(true)
                    multiState.onHiddenChanged(false)
                }
                onNotifyListener?.onNotify(multiState)
            }
        }
        currentState = multiState
        lastState = multiState
    }
}
