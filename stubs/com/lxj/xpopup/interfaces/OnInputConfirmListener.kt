// Stand-in for XPopup's OnInputConfirmListener (not served by any registry here).
package com.lxj.xpopup.interfaces

fun interface OnInputConfirmListener {
    fun onConfirm(text: String?)
}
