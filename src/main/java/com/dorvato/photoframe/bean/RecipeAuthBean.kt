/*
 * Holds a recipe's usage permission data (status, filter, intro, title and a list of string maps)
 * and serializes it through a Parcel. The nullable status and content are each preceded by a
 * presence flag. The list is written as a count, then each map's size followed by its key and
 * value strings, and createFromParcel reads these back in the same sequence.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @ Title: RecipeAuthBean
 * @ Description: 用来展示配方使用权限
 */
data class RecipeAuthBean(
    var status:Int?,
    var filter:String?,
    var intro:String?,
    var title:String?,
    var content:ArrayList<Map<String,String>>?
):Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(status == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(status!!)
        }
        dest.writeString(filter)
        dest.writeString(intro)
        dest.writeString(title)
        if (content == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // Layout for content is flag 1, the list size, then for each map its entry count and
            // alternating keys and values; two maps with 3 and 1 entries write 1, 2, 3, three
            // key/value pairs, 1, one key/value pair.
            dest.writeInt(content!!.size)
            content!!.forEach {
                dest.writeInt(it.size)
                it.forEach { (t, u) ->
                    dest.writeString(t)
                    dest.writeString(u)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecipeAuthBean> {
        override fun createFromParcel(source: Parcel): RecipeAuthBean {
            val status = if(source.readInt() == 0) null else source.readInt()
            val filter = source.readString()
            val intro = source.readString()
            val title = source.readString()
            val content = if (source.readInt() == 0) null
            else {
                val arrSize = source.readInt()
                val list = ArrayList<Map<String,String>>(arrSize)
                repeat(arrSize){
                    val size = source.readInt()
                    // LinkedHashMap keeps entries in the order they were written, and readString
                    // returns nullable strings, so the map is built with nullable types and cast
                    // to the declared type when added.
                    val map = LinkedHashMap<String?,String?>(size)
                    repeat(size){
                        val key = source.readString()
                        val value = source.readString()
                        map[key] = value
                    }
                    @Suppress("UNCHECKED_CAST")
                    list.add(map as Map<String,String>)
                }
                list
            }
            return RecipeAuthBean(status,filter,intro,title,content)
        }

        override fun newArray(size: Int): Array<RecipeAuthBean?> {
            return arrayOfNulls(size)
        }
    }
}
