/*
 * Holds one purchasable plan's display and pricing fields and flattens them into an Android Parcel
 * so the object can travel in an Intent or Bundle. writeToParcel writes the seventeen properties
 * in constructor order, and CREATOR.createFromParcel reads them back in that same order. Both
 * sides must change together whenever a field is added, removed or reordered. Strings go through
 * writeString/readString, which carry null, while each Int? is written with a flag int ahead of
 * its value.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PayMealBean(
    var productId: String?,
    var skuDetailsToken: String?,
    var language: String?,
    var sort: Int?,
    var label: String?,
    var duration: String?,
    var selection: Int?,
    var price: String?,
    var originalPrice: String?,
    var intro: String?,
    var name: String?,
    var renewTrial: Int?,
    var renewDuration: Int?,
    var renewDesp: String?,
    var currency: String?,
    var id: String?,
    var btnText: String?,
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(skuDetailsToken)
        dest.writeString(language)
        // The !! below is needed because sort is a mutable property, so Kotlin cannot smart-cast
        // it after the null check; for example, sort = 3 writes 1 then 3, while null writes only
        // 0.
        if(sort == null){
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(sort!!)
        }

        dest.writeString(label)
        dest.writeString(duration)

        if(selection == null){
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(selection!!)
        }
        dest.writeString(price)
        dest.writeString(originalPrice)
        dest.writeString(intro)
        dest.writeString(name)
        if(renewTrial == null){
            dest.writeInt(0)

        }else{
            dest.writeInt(1)
            dest.writeInt(renewTrial!!)
        }
        if(renewDuration == null){
            dest.writeInt(0)

        }else {
        dest.writeInt(1)
            dest.writeInt(renewDuration!!)

        }
        dest.writeString(renewDesp)
        dest.writeString(currency)
        dest.writeString(id)
        dest.writeString(btnText)
    }

    companion object CREATOR : Parcelable.Creator<PayMealBean> {
        override fun createFromParcel(parcel: Parcel): PayMealBean {
            // Kotlin evaluates these arguments left to right, so each read consumes the parcel in
            // writeToParcel's order. A 0 flag yields null and reads no value int, which keeps the
            // next field aligned.
            return PayMealBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PayMealBean?> {
            return arrayOfNulls(size)
        }
    }
}
