/*
 * Holds two optional ControlBean values and a save-layout flag that defaults to false.
 */
package com.dorvato.photoframe.bean

data class DealControlBean(
    var wsbc: ControlBean?,
    var gqbc: ControlBean?,
    var showSaveLayout: Boolean? = false
)
