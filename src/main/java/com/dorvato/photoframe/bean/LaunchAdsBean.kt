/*
 * Describes a launch ad whose fields are all nullable, and turns it into a Parcel and back. Each
 * nullable Int is written as a presence marker, followed by the value only when it is present.
 * createFromParcel reads the same sequence in the same order.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class LaunchAdsBean(
    var sec: Int?,
    var img: String?,
    var effect: Int?,
    var id: String?,
    var name: String?,
    var jump_type: Int?,
    var type: Int?,
    var url: String?
) : Parcelable {
    class Creator : Parcelable.Creator<LaunchAdsBean> {
        override fun createFromParcel(parcel: Parcel): LaunchAdsBean {
            return LaunchAdsBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LaunchAdsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchAdsBean> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing nothing after the 0 marker keeps the reader aligned, because the reader skips
        // the value read for an absent field.
        if (sec == null) {
            parcel.writeInt(0)//false
        } else {
            parcel.writeInt(1)//true
            parcel.writeInt(sec!!)
        }
        // Strings need no marker, because Parcel.writeString records null on its own.
        parcel.writeString(img)
        if (effect == null) {
            parcel.writeInt(0)//false
        } else {
            parcel.writeInt(1)//true
            parcel.writeInt(effect!!)
        }
        parcel.writeString(id)
        parcel.writeString(name)
        if (jump_type == null) {
            parcel.writeInt(0)//false
        } else {
            parcel.writeInt(1)//true
            parcel.writeInt(jump_type!!)
        }
        if (type == null) {
            parcel.writeInt(0)//false
        } else {
            parcel.writeInt(1)//true
            parcel.writeInt(type!!)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }
}
