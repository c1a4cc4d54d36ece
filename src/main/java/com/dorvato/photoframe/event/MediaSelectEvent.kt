/*
 * Wraps a single non-null media path, so data class equality compares that path alone.
 */
package com.dorvato.photoframe.event

data class MediaSelectEvent(var mediaPath: String)
