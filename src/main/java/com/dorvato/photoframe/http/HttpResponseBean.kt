/*
 * Server reply envelope: a numeric state, a message and an encrypted content string.
 */
package com.dorvato.photoframe.http

data class HttpResponseBean(
    var state:Int? = 0,
    var message:String? = "",
    var content:String? = "",
)
