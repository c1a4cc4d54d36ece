/*
 * Plain data holder for a category: all strings default to empty and selected defaults to false.
 */
package com.dorvato.photoframe.bean

data class CategoryBean(
        var id: String? = "",
        var name: String? = "",
        var title: String? = "",
        var img: String? = "",
        var selected: Boolean? = false
)
