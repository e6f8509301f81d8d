/*
 * Holds one favourited item and its store as parsed from a response. Every field has a getter and
 * none has a setter; storeInfo nests the store's userName and storeHeadImgUrl.
 */
package com.xs.module_mine.bean;

/**
 * 收藏详情-返回数据类（CollectDetail）：收藏的商品和它所在的店铺
 */
public class ResponseCollectBean {

    // 收藏的商品 ID，也是翻页游标 idLess
    private String targetId;

    // 商品标题
    private String targetName;

    /**
     * Kept as text, so arithmetic needs parsing first.
     */
    private String price;

    // 商品封面图
    private String headImgUrl;

    private StoreInfoDTO storeInfo;

    public String getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getPrice() {
        return price;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public StoreInfoDTO getStoreInfo() {
        return storeInfo;
    }

    public static class StoreInfoDTO {

        private String userName;

        private String storeHeadImgUrl;

        public String getUserName() {
            return userName;
        }

        public String getStoreHeadImgUrl() {
            return storeHeadImgUrl;
        }
    }
}
