package com.dorvato.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One picked photo and what its EXIF data says, as the frame models print it.
 */
@Parcelize
data class PhotoInfo(
    var path: String? = "", var width: Int? = 0, var height: Int? = 0, var date: String? = "",
    var device: String? = "", var brand: String? = "", var latitude: String? = "",
    var longitude: String? = "", var focalLength: String? = "", var aperture: String? = "",
    var exposureTime: String? = "", var iso: String? = "", var userName: String? = "",
    var logo: LogoModelBean? = null
) : Parcelable
