/*
 * Carries one mutable success flag that defaults to true when constructed without arguments.
 */
package com.dorvato.photoframe.event

data class PaySuccessEvent(var success: Boolean = true)
