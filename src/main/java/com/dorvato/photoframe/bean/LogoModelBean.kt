/*
 * Describes a logo entry with an alias, two resource ids, an optional path, a tint string and a
 * state, and turns it into a Parcel and back. The two secondary constructors build an entry keyed
 * only by state, using its decimal text as the alias and zero for both resource ids.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class LogoModelBean(
    var alias: String,
    var logoRes: Int,
    var designRes: Int,
    var path: String? = "",
    var tint: String = "",
    var state: Int = 0
) : Parcelable {
    class Creator : Parcelable.Creator<LogoModelBean> {
        override fun createFromParcel(parcel: Parcel): LogoModelBean {
            return LogoModelBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LogoModelBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogoModelBean> = Creator()
    }

    constructor(state: Int) : this(
        state.toString(),
        0,
        0,
        state = state
    )

    constructor(state: Int, path: String) : this(
        state.toString(),
        0,
        0,
        path = path,
        state = state
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeInt(logoRes)
        parcel.writeInt(designRes)
        parcel.writeString(path)
        parcel.writeString(tint)
        parcel.writeInt(state)
    }
}
