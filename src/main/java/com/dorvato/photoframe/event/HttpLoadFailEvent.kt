/*
 * Holds an HTTP load failure's numeric code and a message that defaults to an empty string.
 */
package com.dorvato.photoframe.event

data class HttpLoadFailEvent(var code: Int, var msg: String = "")
