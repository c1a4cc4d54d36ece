/*
 * Pairs a meal id with an order number, both nullable and empty by default.
 */
package com.dorvato.photoframe.bean

data class GooglePayBean(
    var mealId: String? = "",
    var orderNum: String? = ""
)
