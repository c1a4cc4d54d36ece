/*
 * Holds a payment outcome as two error strings and an optional integer status, parcelled in
 * declaration order with status preceded by a 0/1 presence flag.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PayResultBean(
    var ERR_CODE: String?,
    var ERR_CODE_DES: String?,
    var status: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ERR_CODE)
        dest.writeString(ERR_CODE_DES)
        if(status == null){
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(status!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<PayResultBean> {
        override fun createFromParcel(parcel: Parcel): PayResultBean {
            // Reads the two strings first, then the flag; when the flag is 0 the status comes back
            // null and no further int is consumed.
            return PayResultBean(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PayResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
