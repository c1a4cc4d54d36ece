/*
 * Mutable data holder for an icon resource id, text, type and select.
 */
package com.dorvato.photoframe.bean

data class ResBean(var iconRes: Int = 0, var text: String? = "", var type: Int? = 0, var select: Int? = 0)
