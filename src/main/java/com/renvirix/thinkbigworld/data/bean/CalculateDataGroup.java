/*
 * Mutable bean that groups a list of exercise-card data with a rank-detail response, a detail
 * response, a version string, a type name, an h5 URL string and an int type code. Each field is
 * read and written only through its plain getter and setter, with no validation. No field is
 * initialised, so the object fields stay null and itemType stays 0 until their setters run.
 */
package com.renvirix.thinkbigworld.data.bean;

import java.util.List;

public class CalculateDataGroup {
    /**
     * setCardList stores the caller's list reference and getCardList returns that same reference,
     * so changes made through either side are visible to the other.
     */
    private List<CalculateExciseCardData> cardList;

    private ThinkWorldTrainRankDetailResponse thinkWorldTrainRankDetailResponse;

    private String version;
    /**
     * 练习卡名称
     */
    private String typeName;
    /**
     * 练习卡套题h5
     */
    private String h5Url;
    /**
     * 类型
     */
    private int itemType;

    /**
     * 详情
     */
    private ThinkWorldTrainDetailResponse detail;

    public List<CalculateExciseCardData> getCardList() {
        return cardList;
    }

    public void setCardList(List<CalculateExciseCardData> cardList) {
        this.cardList = cardList;
    }

    public ThinkWorldTrainRankDetailResponse getThinkWorldTrainRankDetailResponse() {
        return thinkWorldTrainRankDetailResponse;
    }

    public void setThinkWorldTrainRankDetailResponse(ThinkWorldTrainRankDetailResponse thinkWorldTrainRankDetailResponse) {
        this.thinkWorldTrainRankDetailResponse = thinkWorldTrainRankDetailResponse;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Returns 0 when setItemType has not been called.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ThinkWorldTrainDetailResponse getDetail() {
        return detail;
    }

    public void setDetail(ThinkWorldTrainDetailResponse detail) {
        this.detail = detail;
    }
}
