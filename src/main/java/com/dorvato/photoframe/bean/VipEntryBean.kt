/*
 * Holds an intro, a text and a title and moves them through a Parcel, writing and reading the
 * three strings in one fixed order.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class VipEntryBean(
    var intro: String?,
    var text: String?,
    var title: String?,
):Parcelable {
    /**
     * intro, text and title are written in this order, which createFromParcel must follow, and a
     * null string is accepted and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(intro)
        out.writeString(text)
        out.writeString(title)

    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<VipEntryBean> {
        override fun createFromParcel(parcel: Parcel): VipEntryBean {
            val intro= parcel.readString()
            val text=parcel.readString()
            val title=parcel.readString()
            return VipEntryBean(intro,text,title)

        }

        override fun newArray(size: Int): Array<VipEntryBean?> {
            return arrayOfNulls(size)
        }
    }

}
