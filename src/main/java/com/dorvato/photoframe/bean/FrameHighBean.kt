/*
 * Carries an alias, an integer type and a selection flag, and turns them into a Parcel and back
 * through CREATOR. The read order in createFromParcel must match the write order in writeToParcel
 * exactly.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class FrameHighBean(
    var alias: String,
    var type: Int = 0,
    var selected: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<FrameHighBean> {
        override fun createFromParcel(parcel: Parcel): FrameHighBean {
            return FrameHighBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FrameHighBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrameHighBean> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeInt(type)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
