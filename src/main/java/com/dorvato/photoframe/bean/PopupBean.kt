/*
 * Carries one popup entry's picture, interval, link, type, name and id, and flattens it into a
 * Parcel so it can be passed where a Parcelable is needed; writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and format.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @ Title: PopupBean
 */
data class PopupBean(
    var pic:String?,
    var interval:Int=0,
    var url:String?,
    var type:Int? = 0,
    var name:String?,
    var id:String?
):Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pic)
        dest.writeInt(interval)
        dest.writeString(url)
        // A nullable Int has no direct Parcel form, so a presence flag comes first: null writes 0,
        // while type 7 writes 1 then 7.
        if(type == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(type!!)
        }
        dest.writeString(name)
        dest.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<PopupBean> {
        override fun createFromParcel(source: Parcel): PopupBean {
            // Arguments are evaluated top to bottom in write order; for type the first readInt is
            // the flag and the second, read only if the flag is nonzero, is the value.
            return PopupBean(
                pic = source.readString(),
                interval = source.readInt(),
                url = source.readString(),
                type = if (source.readInt() == 0) null else source.readInt(),
                name = source.readString(),
                id = source.readString()
            )
        }

        override fun newArray(size: Int): Array<PopupBean?> {
            return arrayOfNulls(size)
        }
    }
}
