/*
 * Pairs a non-null popId with a Long createTime and parcels them as a string followed by a long.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PopData(var popId: String, var createTime: Long) :Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(popId)
        dest.writeLong(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopData> {
        override fun createFromParcel(parcel: Parcel): PopData {
            // popId is non-nullable, so the read string is forced with !!; writeToParcel writes
            // popId from that non-null property.
            return PopData(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<PopData?> {
            return arrayOfNulls(size)
        }
    }
}
