/*
 * Endpoint URLs for goods management, kept as absolute string constants. DOWN_GOODS and
 * DELETE_GOODS end with a slash, so a segment appended by concatenation needs no separator of its
 * own.
 */
package com.xs.module_store;

public class GoodsManagementUrl {
    public static final String GOODS_NUM = "https://shop-api.example/otuser/api/App/Goods/GoodsNum";
    public static final String PULL_APPLET = "https://shop-api.example/otuser/api/App/Goods/PullApplet";
    public static final String OWNED_PUSH = "https://shop-api.example/otuser/api/App/Goods/OwnedPush";


    /**
     * 商品下架
     */
    public static final String DOWN_GOODS = "https://shop-api.example/otuser/api/GoodsManagement/GoodsCrud/DownGoods/";
    /**
     * 删除商品
     */
    public static final String DELETE_GOODS = "https://shop-api.example/otuser/api/GoodsManagement/GoodsCrud/DeleteGoods/";


}
