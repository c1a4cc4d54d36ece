package com.dorvato.photoframe.bean

/**
 * The status field defaults to 0 and the text fields to empty strings when they are left out.
 */
data class ControlBean(
        var intro: String? = "", //描述
        var name: String? = "",//名称
        var alias: String? = "",//别名
        var status: Int? = 0//状态
)
