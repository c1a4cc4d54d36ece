/*
 * Bundles optional lists of meal and power entries with a tips string so they can cross Android
 * component boundaries as a Parcel. writeToParcel flattens each list after a presence flag, hands
 * every item to that item's own writeToParcel, then writes tips. createFromParcel must read the
 * same sequence back, using each item type's CREATOR.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PayInfoBean(
    var vipMeal:ArrayList<PayMealBean>?=null,
    var vipPower:ArrayList<PayPowerBean>?=null,
    var tips:String?="",
    ):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Each list is written as a presence flag, then its size and items
        val meals = vipMeal
        if (meals == null) {
            parcel.writeInt(0)
        } else {
            // An empty list still writes 1 and then a size of 0, so it comes back as an empty list
            // rather than null.
            parcel.writeInt(1)
            parcel.writeInt(meals.size)
            for (bean in meals) {
                bean.writeToParcel(parcel, flags)
            }
        }
        val powers = vipPower
        if (powers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(powers.size)
            for (bean in powers) {
                bean.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(tips)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<PayInfoBean> {

        override fun createFromParcel(parcel: Parcel): PayInfoBean {

            // A zero flag means the list was null and no size or items follow; for example, a
            // two-meal list reads as 1, then 2, then two meal records.
            val meals: ArrayList<PayMealBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PayMealBean>(size)
                for (i in 0 until size) {
                    list.add(PayMealBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val powers: ArrayList<PayPowerBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PayPowerBean>(size)
                for (i in 0 until size) {
                    list.add(PayPowerBean.CREATOR.createFromParcel(parcel))
                }
                list
            }

            // The tips string is read as the last argument because it was written after both
            // lists.
            return PayInfoBean(
                meals,
                powers,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayInfoBean?> {
            return arrayOfNulls(size)
        }
    }





}
