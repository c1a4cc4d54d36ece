/*
 * Carries a message's title, content, status, time text and id, and makes it Parcelable through
 * writeToParcel and createFromParcel, which use one fixed field order.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class MessageBean(
    var title: String? = "",
    var content: String? = "",
    var status: Int = 0,
    var friendTime: String?,
    var id: String?

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MessageBean> {
        override fun createFromParcel(parcel: Parcel): MessageBean {
            return MessageBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
        // status is a non-null Int, so it is written directly with no presence flag, unlike the
        // nullable Ints in the other beans; createFromParcel reads it with a single readInt.
        out.writeInt(status)
        out.writeString(friendTime)
        out.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
