/*
 * Holds one phone-region entry and makes it Parcelable so it can be passed through Android Bundles
 * and Intents. The entry has names, a locale code, the expected phone length, a dialing code and a
 * selection flag.
 */
package com.renvirix.thinkbigworld.ui.view.popup.buble

import android.os.Parcel
import android.os.Parcelable

data class Area(var en: String? = "",
                var zh: String? = "中国",
                var locale: String? = "CN",
                var phoneLength: Int = 11,
                var code: Int = 86,
                var select: Boolean = false) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, phoneLength,
     * code, then select. Changing one side alone would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(zh)
        parcel.writeString(locale)
        parcel.writeInt(phoneLength)
        parcel.writeInt(code)
        // select is stored as 1 or 0, and the reading constructor treats any nonzero int as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Area> {
        override fun createFromParcel(parcel: Parcel): Area {
            return Area(parcel)
        }

        override fun newArray(size: Int): Array<Area?> {
            return arrayOfNulls(size)
        }
    }
}
