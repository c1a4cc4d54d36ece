// Stand-in for XPopup's OnConfirmListener (not served by any registry here).
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
