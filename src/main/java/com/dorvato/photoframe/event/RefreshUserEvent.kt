/*
 * Carries one mutable success flag that defaults to true when the argument is omitted.
 */
package com.dorvato.photoframe.event

data class RefreshUserEvent(var success: Boolean = true)
