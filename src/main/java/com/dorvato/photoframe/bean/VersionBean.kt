/*
 * Holds a version record and round-trips it through a Parcel: writeToParcel writes the seven
 * fields in declaration order and CREATOR reads them back in the same order.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class VersionBean(
    var os: String?,
    var version:Int = 0,
    var id:String?,
    var name:String?,
    var content:String?,
    var url:String?,
    var force:Int=0
):Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(os)
        // version and force are non-null Ints, so they are written directly with no presence
        // marker.
        out.writeInt(version)
        out.writeString(id)
        out.writeString(name)
        out.writeString(content)
        out.writeString(url)
        out.writeInt(force)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<VersionBean> {
        override fun createFromParcel(parcel: Parcel): VersionBean {
            val os= parcel.readString()
            val version=parcel.readInt()
            val id=parcel.readString()
            val name=parcel.readString()
            val content=parcel.readString()
            val url=parcel.readString()
            // force is read last because it was written last, since the reader relies only on
            // position.
            val force=parcel.readInt()


            return VersionBean(os,version,id,name,content,url,force)

        }

        override fun newArray(size: Int): Array<VersionBean?> {
            return arrayOfNulls(size)
        }
    }
}
