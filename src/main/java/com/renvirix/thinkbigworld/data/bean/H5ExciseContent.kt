/*
 * Holds one item's content text and result state, written and read as two nullable strings in the
 * same order so it can be nested inside H5ExciseBean's parcel.
 */
package com.renvirix.thinkbigworld.data.bean

import android.os.Parcel
import android.os.Parcelable

data class H5ExciseContent( var content: String? = "",  var resultState: String? = "") : Parcelable {
    /**
     * The read order here must match writeToParcel, because H5ExciseBean reads these strings
     * inline from the shared parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(resultState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<H5ExciseContent> {
        override fun createFromParcel(parcel: Parcel): H5ExciseContent {
            return H5ExciseContent(parcel)
        }

        override fun newArray(size: Int): Array<H5ExciseContent?> {
            return arrayOfNulls(size)
        }
    }
}
