/*
 * Carries the VIP card center's image URLs, button text, H5 link and order-type detail list, and
 * flattens them into a Parcel so they can pass between Android components. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: three strings, the list flag with
 * its elements, then three more strings. CREATOR sends unparceling through that constructor.
 */
package com.renvirix.thinkbigworld.data.bean

import android.os.Parcel
import android.os.Parcelable

data class VipCardCenterConfig(
   var backgroundUrl:String? ="",
   var isVipUrl:String? ="",
   var notVipUrl:String? ="",
   var orderTypeConfigList:List<VipCardDetail?>? = ArrayList(),
   var titleUrl:String? ="",
   var vipExchangeButton:String? ="",
   var h5Url:String? ="",
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null list
        if (parcel.readInt() != 0) {
            // Reads a count, then for each element a 0/1 marker followed by the element when the
            // marker is 1, matching the loop in writeToParcel.
            parcel.createTypedArrayList(VipCardDetail.CREATOR)
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundUrl)
        parcel.writeString(isVipUrl)
        parcel.writeString(notVipUrl)
        val list = orderTypeConfigList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (detail in list) {
                // A null element is written as a lone 0, so the reader leaves null in that slot.
                if (detail == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    detail.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(titleUrl)
        parcel.writeString(vipExchangeButton)
        parcel.writeString(h5Url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipCardCenterConfig> {
        override fun createFromParcel(parcel: Parcel): VipCardCenterConfig {
            return VipCardCenterConfig(parcel)
        }

        override fun newArray(size: Int): Array<VipCardCenterConfig?> {
            return arrayOfNulls(size)
        }
    }


}
