/*
 * One row of the seller's order list. It has the same order and goods fields as the buyer's rows,
 * plus orderUserInfo, which identifies the other user by id only. Its nested types are its own, so
 * a GoodsInfoDTO from here can't be passed where the buyer bean's type is expected. An unset
 * orderStatus reads 0, the unpaid (未支付) value, and unset objects read null.
 */
package com.xs.module_transaction.data;

/**
 * 卖出订单列表-返回数据类（SellerOrders）
 */
public class ResponseSailerOrdersBean {

  private String orderId;

  // 0未支付 1交易完成 2交易关闭 3待发货 4待收货
  private int orderStatus;

  private boolean hasLogistics;

  private GoodsInfoDTO goodsInfo;

  public String getOrderId() {
    return orderId;
  }

  public int getOrderStatus() {
    return orderStatus;
  }

  public boolean isHasLogistics() {
    return hasLogistics;
  }

  public GoodsInfoDTO getGoodsInfo() {
    return goodsInfo;
  }

  /**
   * Declared below the getters, which changes nothing about how it is filled. It carries only the
   * other user's id, with no name or image.
   */
  private OrderUserInfoDTO orderUserInfo;

  public OrderUserInfoDTO getOrderUserInfo() {
    return orderUserInfo;
  }

  public static class OrderUserInfoDTO {
    private String otherUserId;

    public String getOtherUserId() {
      return otherUserId;
    }
  }

  /**
   * A nested type of its own. It has the same fields as the buyer row's goods, including the store
   * it was sold from.
   */
  public static class GoodsInfoDTO {
    private String goodsId;
    private String title;
    private String goodsCoverImgUrl;
    private double goodsPrice;
    private double totalFee;
    // 0快递 1自提
    private int deliveryType;
    private StoreInfoDTO storeInfo;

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

    public double getTotalFee() {
      return totalFee;
    }

    public int getDeliveryType() {
      return deliveryType;
    }

    public StoreInfoDTO getStoreInfo() {
      return storeInfo;
    }

    public static class StoreInfoDTO {
      private String storeName;
      private String storeHeadImgUrl;
      private String userId;

      public String getStoreName() {
        return storeName;
      }

      public String getStoreHeadImgUrl() {
        return storeHeadImgUrl;
      }

      public String getUserId() {
        return userId;
      }
    }
  }
}
