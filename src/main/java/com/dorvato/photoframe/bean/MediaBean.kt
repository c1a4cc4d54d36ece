/*
 * Carries a media item's width, height and url and makes it Parcelable, writing and reading the
 * three fields in the same order.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class MediaBean(
    var width: Int?,
    var height: Int?,
    var url: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MediaBean> {
        /**
         * Width and height each come as a flag int, with 0 meaning null, followed by the value
         * only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): MediaBean {
            return MediaBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MediaBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        width.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        height.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // A null url is written as null and read back as null, not as the constructor default.
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }
}
