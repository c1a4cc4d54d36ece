/*
 * Holds crop output: a nullable path, width, height and mediaType, with duration and pageFrom both
 * defaulting to zero.
 */
package com.dorvato.photoframe.event

data class MediaCropEvent(
    var cropPath: String?,
    var cropWidth: Int,
    var cropHeight: Int,
    var mediaType: Int,
    var duration: Long = 0,
    var pageFrom: Int = 0
)
