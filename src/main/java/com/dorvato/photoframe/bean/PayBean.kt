/*
 * Carries seven nullable payment strings between Android components by flattening them into a
 * Parcel and rebuilding them through the CREATOR companion.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PayBean(
    var appId:String?,
    var paySign:String?,
    var partnerId:String?,
    var prepayId:String?,
    var nonceStr:String?,
    var timeStamp:String?,
    var packageStr:String?,

    ):Parcelable {


    /**
     * Reads the strings back in exactly the order writeToParcel writes them; parcel values carry
     * no names, so reordering either side would shift every value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(paySign)
        parcel.writeString(partnerId)
        parcel.writeString(prepayId)
        parcel.writeString(nonceStr)
        parcel.writeString(timeStamp)
        parcel.writeString(packageStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field to rebuild the class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PayBean> {
        override fun createFromParcel(parcel: Parcel): PayBean {
            return PayBean(parcel)
        }

        override fun newArray(size: Int): Array<PayBean?> {
            return arrayOfNulls(size)
        }
    }

}
