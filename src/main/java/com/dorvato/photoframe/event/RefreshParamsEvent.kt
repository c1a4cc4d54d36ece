/*
 * Carries one mutable success flag with no default, so every caller must pass it explicitly.
 */
package com.dorvato.photoframe.event

data class RefreshParamsEvent(var success: Boolean) {
}
