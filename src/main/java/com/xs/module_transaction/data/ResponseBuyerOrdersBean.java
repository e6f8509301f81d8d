/*
 * One row of the buyer's order list: order id and status, a hasLogistics flag, and the goods with
 * its prices, delivery type and store. No field has a setter. An int that is never filled reads as
 * 0, which for orderStatus is the unpaid (未支付) value, and an object that is never filled reads as
 * null. Check goodsInfo and storeInfo for null before reading through them.
 */
package com.xs.module_transaction.data;

/**
 * 买入订单列表-返回数据类（BuyerOrders）
 */
public class ResponseBuyerOrdersBean {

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
   * A nested class of its own. It shares its name with the GoodsInfoDTO classes in the other order
   * beans but is a different type, so values can't be passed between them without copying.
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

    /**
     * The store shown on the row: its name, its head image URL and a userId.
     */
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
