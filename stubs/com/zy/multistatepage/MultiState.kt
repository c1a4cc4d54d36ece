// Stand-in for MultiStatePage's MultiState (not served by any registry here): one state page
// (loading, error...) that makes its view for a MultiStateContainer.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class MultiState {

    abstract fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun onViewCreated(view: View)

    open fun onHiddenChanged(hidden: Boolean) {}
}
