/*
 * Holds an optional version number plus status and show_jump integers that both default to 0.
 */
package com.dorvato.photoframe.bean

data class AdControlBean(
        var version: Int?,
        var status: Int? = 0,
        var show_jump: Int? = 0
)
