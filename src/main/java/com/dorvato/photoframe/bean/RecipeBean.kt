/*
 * Represents one recipe in a listing (text fields, counters, a like flag and three MediaBean
 * pictures) and moves it through a Parcel. Strings are written directly, while each nullable Int
 * and each MediaBean is preceded by a 0/1 presence flag. createFromParcel reads the fields back in
 * exactly the order writeToParcel wrote them.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @ Title: RecipeBean
 * @ Description: 用来展示配方列表
 */
data class RecipeBean(
    var title:String?,
    var id:String?,
    var typeId:String?,
    var intro:String?,
    var clickNum:Int?,
    var likeNum:Int?,
    var isLike:Int? = 0,
    var originalPic: MediaBean?,
    var effectPic: MediaBean?,
    var coverPic:MediaBean?
):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(id)
        dest.writeString(typeId)
        dest.writeString(intro)
        if(clickNum == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(clickNum!!)
        }
        if(likeNum == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(likeNum!!)
        }
        if(isLike == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(isLike!!)
        }
        // A present picture is written inline in the same Parcel by MediaBean.writeToParcel right
        // after the flag, with no length marker, so the fields that follow are read correctly only
        // if MediaBean's CREATOR consumes exactly what its writeToParcel wrote.
        if(originalPic == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            originalPic!!.writeToParcel(dest,flags)
        }
        if(effectPic == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            effectPic!!.writeToParcel(dest,flags)
        }
        if(coverPic == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            coverPic!!.writeToParcel(dest,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecipeBean> {
        override fun createFromParcel(source: Parcel): RecipeBean {
            val title = source.readString()
            val id = source.readString()
            val typeId = source.readString()
            val intro = source.readString()
            // Each if-expression reads the flag first and reads the value only when the flag is
            // nonzero, so a null clickNum consumes one int and a clickNum of 5 consumes two (1,
            // 5).
            val clickNum = if (source.readInt() == 0) null
            else source.readInt()
            val likeNum = if (source.readInt() == 0) null
            else source.readInt()
            val isLike = if (source.readInt() == 0) null
            else source.readInt()
            val originalPic = if (source.readInt() == 0) null
            else MediaBean.CREATOR.createFromParcel(source)
            val effectPic = if (source.readInt() == 0) null
            else MediaBean.CREATOR.createFromParcel(source)
            val coverPic = if (source.readInt() == 0) null
            else MediaBean.CREATOR.createFromParcel(source)
            return RecipeBean(title, id, typeId, intro, clickNum, likeNum,isLike, originalPic, effectPic, coverPic)
        }

        override fun newArray(size: Int): Array<RecipeBean?> {
            return arrayOfNulls(size)
        }
    }

}
