/*
 * Holds one purchasable item's fields and lets it cross Android Parcel boundaries. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back in that
 * same order, passing them by position to the constructor. Nullable Ints carry a presence flag
 * before the value, while Strings rely on Parcel's own null handling.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class MealBean(
    var tickets: Int?,
    var productId: String?,
    var language: String?,
    var sort: Int?,
    var label: String?,
    var selection: Int?,
    var price: String?,
    var intro: String?,
    var name: String?,
    var id: String?,
    var currency: String?,
    var renew: Int? = 0,
    var renewTrial: Int? = 0

) : Parcelable {
    /**
     * Reads must mirror writeToParcel field for field. Adding, removing or reordering a field on
     * one side only shifts every later read onto the wrong bytes.
     */
    companion object CREATOR : Parcelable.Creator<MealBean> {
        override fun createFromParcel(parcel: Parcel): MealBean {
            // Arguments are positional, so they follow the constructor's order. For an Int?, the
            // first readInt is the flag: 0 yields null without a second read, and any other value
            // makes the next readInt the number.
            return MealBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),   //price,
                parcel.readString(),  //intro
                parcel.readString(),//name,
                parcel.readString(),  //id
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MealBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: tickets = 5 writes 1 then 5, while tickets = null writes only 0, which
        // createFromParcel maps back to null.
        tickets.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(productId)
        out.writeString(language)
        sort.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(label)
        selection.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(price) //price
        out.writeString(intro) //intro,
        out.writeString(name)
        out.writeString(id)
        out.writeString(currency)
        renew.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        renewTrial.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
