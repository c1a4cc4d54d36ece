/*
 * Carries a user's account fields and lets them travel between Android components as a Parcel.
 * writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two methods must always change together. Strings are written as
 * they are, while each nullable Int is written after a presence marker.
 */
package com.dorvato.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class UserBean(
    var phone: String?,
    var vip: Int? = 0,
    var id: String?,
    var token: String?,
    var vipEndTime: String?,
    var vipStartTime: String?,
    var intro: String?,
    var nickName: String?,
    var headImg: String?,
    var renewal: Int? = 0,
    var deviceId: String?,
    var googleOpenId: String?,
    var renewExpireTime: String?,
    var tickets: Int?=0,

):Parcelable{
    /**
     * The field order here is the wire format, and createFromParcel depends on it exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phone)
        // A null vip writes only a 0 marker, while vip = 3 writes 1 and then 3, so the reader
        // knows whether a second Int follows.
        vip.let {
            if (vip ==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(it!!)
            }
        }
        out.writeString(id)
        out.writeString(token)
        out.writeString(vipEndTime)
        out.writeString(vipStartTime)
        out.writeString(intro)
        out.writeString(nickName)
        out.writeString(headImg)

        // renewal uses the same marker scheme and comes after the seven strings that follow vip.
        renewal.let {
            if (renewal ==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(it!!)
            }
        }


        out.writeString(deviceId)
        out.writeString(googleOpenId)
        out.writeString(renewExpireTime)
        tickets.let {
            if (tickets ==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(it!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0

    }


    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            // Each read must mirror the write sequence, because reading one value out of place
            // would shift every later field.
            var phone=parcel.readString()
            var vip:Int?
            if (parcel.readInt()==0){
                vip=null
            }else{
                vip=parcel.readInt()
            }
            var id=parcel.readString()
            var token=parcel.readString()
            var vipEndTime=parcel.readString()
            var vipStartTime=parcel.readString()
            var intro=parcel.readString()
            var nickName=parcel.readString()
            var headImg=parcel.readString()
            var renewal:Int?
            if (parcel.readInt()==0){
                renewal=null
            }else{
                renewal=parcel.readInt()
            }

            var deviceId=parcel.readString()
            var googleOpenId=parcel.readString()
            var renewExpireTime=parcel.readString()
            var tickets:Int?

            if (parcel.readInt()==0){
                tickets=null
            }else{
                tickets=parcel.readInt()
            }
            return UserBean(phone, vip, id, token, vipEndTime, vipStartTime, intro, nickName, headImg, renewal, deviceId, googleOpenId, renewExpireTime, tickets)

        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }
}
