package com.xs.module_chat.data;

/**
 * The goods card at the top of a chat (TopInfo).
 */
public class ResponseChatTopInfoBean {
    private String goodsId;
    private String title;
    private String goodsCoverImgUrl;
    private double goodsPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getGoodsCoverImgUrl() {
        return goodsCoverImgUrl;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }
}
