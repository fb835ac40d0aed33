/*
 * Carries one exercise result (score numbers, a list of per-item contents and string details)
 * across Android components by flattening it into a Parcel. writeToParcel and the Parcel
 * constructor must visit the fields in the same order. A presence flag comes before each nullable
 * Int, before the list and before each list element. CREATOR rebuilds instances by calling that
 * constructor.
 */
package com.renvirix.thinkbigworld.data.bean

import android.os.Parcel
import android.os.Parcelable

data class H5ExciseBean(
    var correct: Int? = 0,
    var resultList: List<H5ExciseContent?>? = ArrayList(),
    var currentCount: Int = 0,
    var time: String? = "",
    var modelId: String? = "",
    var webUrl: String? = "",
    var accumulateCount: String? = "",
    var modelName: String? = "",
    var errorMsg: String? = "",
    var correctPercent: String? = "",
    var coin: Int? = 0
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. For each nullable Int the first readInt is
     * the presence flag, so a null written as flag 0 takes up only one int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        readResultList(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val correct = correct
        if (correct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(correct)
        }
        // A null list is written as a single 0, while an empty list is written as 1 followed by
        // size 0, so the two stay different after reading.
        val resultList = resultList
        if (resultList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resultList.size)
            // Each element gets its own flag so null entries survive the round trip; for example,
            // [a, null] is written as 1, 2, 1, then a's two strings, then 0.
            for (content in resultList) {
                if (content == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                content.writeToParcel(parcel, flags)
            }
        }
        // currentCount is a non-null Int, so it is written without a presence flag.
        parcel.writeInt(currentCount)
        parcel.writeString(time)
        parcel.writeString(modelId)
        parcel.writeString(webUrl)
        parcel.writeString(accumulateCount)
        parcel.writeString(modelName)
        parcel.writeString(errorMsg)
        parcel.writeString(correctPercent)
        val coin = coin
        if (coin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coin)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<H5ExciseBean> {
        override fun createFromParcel(parcel: Parcel): H5ExciseBean {
            return H5ExciseBean(parcel)
        }

        override fun newArray(size: Int): Array<H5ExciseBean?> {
            return arrayOfNulls(size)
        }

        /**
         * Mirrors the list section of writeToParcel: it returns null on flag 0, otherwise reads
         * the size and then one flag per element. It calls H5ExciseContent's creator only when an
         * element's flag is 1.
         */
        private fun readResultList(parcel: Parcel): List<H5ExciseContent?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<H5ExciseContent?>(size)
            var i = 0
            while (i != size) {
                list.add(if (parcel.readInt() == 0) null else H5ExciseContent.CREATOR.createFromParcel(parcel))
                i++
            }
            return list
        }
    }


}
