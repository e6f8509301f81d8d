/*
 * Request body for listAppGoods that holds paging, location, distance, title and screening
 * filters, serialized to JSON by JsonUtils. Fields without SerializedName keep their Java names as
 * JSON keys. The int and double fields default to 0 when left unset and still appear in the body.
 * The nested ScreeningDicDTO maps its fields to capitalized keys.
 */
package com.xs.module_store.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppGoodPutBean {

    /**
     * Used with pageSize to pick which page of results the request asks for.
     */
    private int skipNum;
    private int pageSize;
    private int showCondition;
    private double longitude;
    private double latitude;
    private int distance;
    private String titleLike;
    /**
     * Goes into the body as the nested screeningDic object and may be left null.
     */
    private ScreeningDicDTO screeningDic;
    /**
     * A list of title strings that is sent as a JSON array.
     */
    private List<String> titleInc;

    public int getSkipNum() {
        return skipNum;
    }

    public void setSkipNum(int skipNum) {
        this.skipNum = skipNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(String titleLike) {
        this.titleLike = titleLike;
    }

    public int getShowCondition() {
        return showCondition;
    }

    public void setShowCondition(int showCondition) {
        this.showCondition = showCondition;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public List<String> getTitleInc() {
        return titleInc;
    }

    public void setTitleInc(List<String> titleInc) {
        this.titleInc = titleInc;
    }

    public ScreeningDicDTO getScreeningDic() {
        return screeningDic;
    }

    public void setScreeningDic(ScreeningDicDTO screeningDic) {
        this.screeningDic = screeningDic;
    }

    /**
     * Nested filter object whose SerializedName annotations send LevelName, PullType and
     * PriceScope as the JSON keys.
     */
    public static class ScreeningDicDTO {

        @SerializedName("LevelName")
        private String levelName;
        @SerializedName("PullType")
        private String pullType;
        @SerializedName("PriceScope")
        private String priceScope;

        public String getPullType() {
            return pullType;
        }

        public void setPullType(String pullType) {
            this.pullType = pullType;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getPriceScope() {
            return priceScope;
        }

        public void setPriceScope(String priceScope) {
            this.priceScope = priceScope;
        }
    }
}
