// Stand-in for MultiStatePage's SuccessState (not served by any registry here): the state that
// shows the wrapped content with no state view over it.
package com.zy.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class SuccessState : MultiState() {

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        View(context)

    override fun onViewCreated(view: View) {}
}
