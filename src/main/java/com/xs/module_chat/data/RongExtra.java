/*
 * Mutable holder pairing a goods id with a goods URL; the constructor's first argument becomes
 * goodId, and both values have plain getters and setters.
 */
package com.xs.module_chat.data;

public class RongExtra {

    private String goodId;

    private String goodUrl ;

    public RongExtra(String id , String goodUrl) {
        this.goodId = id;
        this.goodUrl = goodUrl;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String id) {
        this.goodId = id;
    }

    public String getGoodUrl() {
        return goodUrl;
    }

    public void setGoodUrl(String goodUrl) {
        this.goodUrl = goodUrl;
    }
}
