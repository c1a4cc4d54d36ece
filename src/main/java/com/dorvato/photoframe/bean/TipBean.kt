/*
 * Parcelable, mutable holder for tip text plus status, totalNum and duration.
 */
package com.dorvato.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipBean(var tips: String? = "", var status: Int? = 0, var totalNum: Int? = 0, var duration: Int? = 0) : Parcelable
