/*
 * Carries a language, id, title and sort value and makes them Parcelable by writing the three
 * strings and then a flagged sort, which createFromParcel reads back in the same sequence.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PayPowerBean(
    var language: String?,
    var id: String? = "",
    var title: String? = "",
    var sort: Int? = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeString(id)
        dest.writeString(title)
        if(sort == null){
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(sort!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<PayPowerBean> {
        override fun createFromParcel(parcel: Parcel): PayPowerBean {
            // All four values are passed explicitly, so the constructor defaults of "" and 0 never
            // apply here, and a null written for id stays null after the round trip.
            return PayPowerBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PayPowerBean?> {
            return arrayOfNulls(size)
        }
    }
}
