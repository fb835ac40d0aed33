/*
 * Carries a share background and a QR code string between Android components through Parcelable;
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.renvirix.thinkbigworld.data.bean

import android.os.Parcel
import android.os.Parcelable

data class SharePosterComputeBean(var shareBackground: String? = "",
                                  var shareQRCode: String? = "") :
    Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Background is written first and QR code second; a null string is written as null and
        // read back as null.
        parcel.writeString(shareBackground)
        parcel.writeString(shareQRCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharePosterComputeBean> = Creator()
    }

    class Creator : Parcelable.Creator<SharePosterComputeBean>{
        override fun createFromParcel(parcel: Parcel): SharePosterComputeBean {
            // The reads follow the write order, so a change in one order swaps the two values.
            return SharePosterComputeBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SharePosterComputeBean?> {
            return arrayOfNulls(size)
        }
    }
}
