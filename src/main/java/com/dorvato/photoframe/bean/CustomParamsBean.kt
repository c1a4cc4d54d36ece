/*
 * Carries the parameters for one photo (camera details, position, logo and user info) as a
 * Parcelable so it can travel through a Parcel. writeToParcel writes the fields in one fixed
 * order, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. The nullable logo type is sent with a presence flag, and every other field is a plain
 * string.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

const val LOGO_TYPE_NONE=0 //无logo
const val LOGO_TYPE_INNER=1 //内置logo
const val LOGO_TYPE_FILE=2//文件

/**
 * cameraLogoRes is the only non-nullable String, so it defaults to empty and the reader asserts
 * that it is non-null.
 */
data class CustomParamsBean(var id: String?, var title: String?, var cameraName: String? = "", var positionLat: String? = "", var positionLon: String? = "", var cameraFocal: String? = "", var cameraIso: String? = "", var cameraExposure: String? = "", var cameraAperture: String? = "", var cameraLogoRes: String = "", var cameraLogoType: Int? =0, var userImg: String? = "", var userName: String? = "") : Parcelable {
    /**
     * Returns 0, which reports no special objects such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field in constructor order, and the reader depends on exactly this sequence, so
     * inserting or reordering one write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(cameraName)
        parcel.writeString(positionLat)
        parcel.writeString(positionLon)
        parcel.writeString(cameraFocal)
        parcel.writeString(cameraIso)
        parcel.writeString(cameraExposure)
        parcel.writeString(cameraAperture)
        parcel.writeString(cameraLogoRes)
        // A leading 0/1 flag marks whether the logo type is present
        val logoType = cameraLogoType
        // For example, a logo type of LOGO_TYPE_FILE (2) is written as 1 then 2, while null is
        // written as a single 0.
        if (logoType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(logoType)
        }
        parcel.writeString(userImg)
        parcel.writeString(userName)
    }

    class Creator : Parcelable.Creator<CustomParamsBean> {
        override fun createFromParcel(source: Parcel): CustomParamsBean {
            with(source) {
                // Reads the arguments in write order. The tenth read uses !! because cameraLogoRes
                // is non-null. The flag is read first: a 0 gives null without consuming a second
                // int, and any other flag makes the next int the logo type.
                return CustomParamsBean(readString(), readString(), readString(),
                        readString(), readString(), readString(), readString(),
                        readString(), readString(), readString()!!,
                        if (readInt() == 0) null else readInt(), readString(), readString())
            }

        }

        /**
         * Allocates a null-filled array of the given size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<CustomParamsBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomParamsBean> = Creator()
    }
}
