/*
 * Parcelable holder of two URL strings, atlas and skeleton, so that instances can be passed
 * between Android components. writeToParcel writes atlasUrl and then skeletonUrl. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.renvirix.thinkbigworld.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SpineResponse implements Parcelable {
    private String atlasUrl;
    private String skeletonUrl;

    public String getSkeletonUrl() {
        return skeletonUrl;
    }

    public void setSkeletonUrl(String skeletonUrl) {
        this.skeletonUrl = skeletonUrl;
    }

    public String getAtlasUrl() {
        return atlasUrl;
    }

    public void setAtlasUrl(String atlasUrl) {
        this.atlasUrl = atlasUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; if the two writes are swapped, the
        // receiver gets the atlas and skeleton URLs in each other's fields.
        dest.writeString(this.atlasUrl);
        dest.writeString(this.skeletonUrl);
    }

    public SpineResponse() {
    }

    protected SpineResponse(Parcel in) {
        this.atlasUrl = in.readString();
        this.skeletonUrl = in.readString();
    }

    /**
     * Android rebuilds the object through this public static field, which must be named CREATOR;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<SpineResponse> CREATOR = new Parcelable.Creator<SpineResponse>() {
        @Override
        public SpineResponse createFromParcel(Parcel source) {
            return new SpineResponse(source);
        }

        @Override
        public SpineResponse[] newArray(int size) {
            return new SpineResponse[size];
        }
    };
}
