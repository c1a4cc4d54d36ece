// Stand-in for MultiStatePage's OnNotifyListener (not served by any registry here).
package com.zy.multistatepage

fun interface OnNotifyListener<T : MultiState> {
    fun onNotify(multiState: T)
}
