/*
 * Lets a VIP card record travel through a Parcel, for example inside an Intent or a Bundle.
 * writeToParcel writes its eleven fields in a fixed order, and CREATOR rebuilds the card through
 * the Parcel constructor, which reads them back in that same order.
 */
package com.renvirix.thinkbigworld.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One VIP card of the card centre (VipCardCenterConfig.orderTypeConfigList). Every field is nullable
 * with a default, so a missing value falls back to it.
 */
data class VipCardDetail(
    var orderType: Int? = 0,
    var typeName: String? = "",
    var days: Int? = 0,
    var giveDays: Int? = 0,
    var price: String? = "",
    var discountPrice: String? = "",
    var dayDiscountPrice: String? = "",
    var activityStatus: Int? = 0,
    var cardUrl: String? = "",
    var recommendUrl: String? = "",
    var isRecommend: Boolean? = false
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * Int and Boolean fields go through writeValue, which also records null. A null orderType
     * therefore comes back as null rather than as the default 0. The String fields use
     * writeString, which also carries null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(orderType)
        parcel.writeString(typeName)
        parcel.writeValue(days)
        parcel.writeValue(giveDays)
        parcel.writeString(price)
        parcel.writeString(discountPrice)
        parcel.writeString(dayDiscountPrice)
        parcel.writeValue(activityStatus)
        parcel.writeString(cardUrl)
        parcel.writeString(recommendUrl)
        parcel.writeValue(isRecommend)
    }

    /**
     * 0 means the card holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipCardDetail> {
        override fun createFromParcel(parcel: Parcel): VipCardDetail {
            return VipCardDetail(parcel)
        }

        /**
         * Returns an array of size empty slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<VipCardDetail?> {
            return arrayOfNulls(size)
        }
    }
}
