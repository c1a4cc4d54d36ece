/*
 * Parcelable, mutable holder for a template's picture size and URL, names, sort,
 * androidMinVersion, makeNum and an optional photoList, which defaults to null.
 */
package com.dorvato.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateBean(
    var picWidth: Int? = 0, var picHeight: Int? = 0, var sort: Int? = 0,
    var picUrl: String? = "", var name: String? = "", var typeId: String? = "",
    var id: String? = "", var androidMinVersion: Int? = 0, var makeNum: Int? = 0,
    var alias: String? = "", var photoList: ArrayList<PhotoInfo>? = null
) : Parcelable
