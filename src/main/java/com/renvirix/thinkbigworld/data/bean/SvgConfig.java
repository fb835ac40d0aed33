/*
 * Instances are rebuilt in one of two ways: CREATOR calls the Parcel constructor, or
 * readFromParcel refills an existing object. Both read the five strings in the order that
 * writeToParcel writes them. Four fields have a getter and a setter. homeDaka has only a getter,
 * so code outside the class can fill it only by unparceling.
 */
package com.renvirix.thinkbigworld.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of three SVGA resources, a loading background colour and the home sign-in page, all as strings that
 * may be null.
 */
public class SvgConfig implements Parcelable {
    /**
     * 引导页
     */
    private String guideSvga;
    /**
     * 第一次引导页
     */
    private String guideOneSvga;
    /**
     * 等待页
     */
    private String loadingSvga;
    /**
     * 等待页背景色
     */
    private String loadingSvgaBackgroundColor;
    /**
     * 首页打卡动画页
     */
    private String homeDaka;


    /**
     * Returning 0 tells Android that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings in fixed order: guide, first guide, loading, loading background colour, home sign-in page.
        // readFromParcel and the Parcel constructor both depend on this order.
        dest.writeString(this.guideSvga);
        dest.writeString(this.guideOneSvga);
        dest.writeString(this.loadingSvga);
        dest.writeString(this.loadingSvgaBackgroundColor);
        dest.writeString(this.homeDaka);
    }

    /**
     * Overwrites all five fields in place, starting at the parcel's current read position. The
     * data must have been written by writeToParcel; otherwise each value lands in the wrong field,
     * and any string not present comes back null.
     */
    public void readFromParcel(Parcel source) {
        this.guideSvga = source.readString();
        this.guideOneSvga = source.readString();
        this.loadingSvga = source.readString();
        this.loadingSvgaBackgroundColor = source.readString();
        this.homeDaka = source.readString();
    }

    public SvgConfig() {
    }

    /**
     * Uses the same read sequence as readFromParcel. If the field order changes, writeToParcel,
     * readFromParcel and this constructor must all change together.
     */
    protected SvgConfig(Parcel in) {
        this.guideSvga = in.readString();
        this.guideOneSvga = in.readString();
        this.loadingSvga = in.readString();
        this.loadingSvgaBackgroundColor = in.readString();
        this.homeDaka = in.readString();
    }

    public static final Creator<SvgConfig> CREATOR = new Creator<SvgConfig>() {
        @Override
        public SvgConfig createFromParcel(Parcel source) {
            return new SvgConfig(source);
        }

        @Override
        public SvgConfig[] newArray(int size) {
            return new SvgConfig[size];
        }
    };

    public String getGuideSvga() {
        return guideSvga;
    }

    public void setGuideSvga(String guideSvga) {
        this.guideSvga = guideSvga;
    }

    public String getGuideOneSvga() {
        return guideOneSvga;
    }

    public void setGuideOneSvga(String guideOneSvga) {
        this.guideOneSvga = guideOneSvga;
    }

    public String getLoadingSvga() {
        return loadingSvga;
    }

    public void setLoadingSvga(String loadingSvga) {
        this.loadingSvga = loadingSvga;
    }

    public String getLoadingSvgaBackgroundColor() {
        return loadingSvgaBackgroundColor;
    }

    public void setLoadingSvgaBackgroundColor(String loadingSvgaBackgroundColor) {
        this.loadingSvgaBackgroundColor = loadingSvgaBackgroundColor;
    }

    /**
     * No matching setter exists, so outside code can set this value only through the Parcel
     * constructor or readFromParcel.
     */
    public String getHomeDaka() {
        return homeDaka;
    }

}
