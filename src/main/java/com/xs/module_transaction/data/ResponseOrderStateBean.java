/*
 * Holds one order's detail split into nested parts: the goods with its prices and store, the
 * delivery address, status texts with a countdown, and the other user. The top level adds id,
 * status, creation time, order kind and logistics. Every field is getter-only. Unset ints read 0
 * and unset objects read null, so callers must check each part before reading through it.
 */
package com.xs.module_transaction.data;

/**
 * 订单详情-返回数据类（OrderDetail）
 */
public class ResponseOrderStateBean {

  private String orderId;

  // 0未支付 1交易完成 2交易关闭 3待发货 4待收货
  private int orderStatus;

  /**
   * Kept as the text received. This class neither parses nor formats it.
   */
  private String createTime;

  // 0普通商品订单 1回收（检测）订单
  private int placeOrderType;

  // 发货后才有物流信息，未发货为null
  private Object logisticsInfo;

  private GoodsInfoDTO goodsInfo;

  private OrderAddressInfoDTO orderAddressInfo;

  private OrderDescribeInfoDTO orderDescribeInfo;

  private OrderUserInfoDTO orderUserInfo;

  public String getOrderId() {
    return orderId;
  }

  public int getOrderStatus() {
    return orderStatus;
  }

  public String getCreateTime() {
    return createTime;
  }

  public int getPlaceOrderType() {
    return placeOrderType;
  }

  /**
   * Typed as plain Object, so its shape isn't fixed here. A caller must test it for null and then
   * cast or convert it before reading any field.
   */
  public Object getLogisticsInfo() {
    return logisticsInfo;
  }

  public GoodsInfoDTO getGoodsInfo() {
    return goodsInfo;
  }

  public OrderAddressInfoDTO getOrderAddressInfo() {
    return orderAddressInfo;
  }

  public OrderDescribeInfoDTO getOrderDescribeInfo() {
    return orderDescribeInfo;
  }

  public OrderUserInfoDTO getOrderUserInfo() {
    return orderUserInfo;
  }

  /**
   * A nested type of its own. Unlike the list-row versions, it also carries postFee and inspectId.
   */
  public static class GoodsInfoDTO {
    private String goodsId;
    private String title;
    private String goodsCoverImgUrl;
    private double goodsPrice;
    private double postFee;
    private double totalFee;
    // 0快递 1自提
    private int deliveryType;
    private String inspectId;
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

    public double getPostFee() {
      return postFee;
    }

    public double getTotalFee() {
      return totalFee;
    }

    public int getDeliveryType() {
      return deliveryType;
    }

    public String getInspectId() {
      return inspectId;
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

  /**
   * The recipient's name and phone, with the full address held as one string. There are no
   * separate region fields.
   */
  public static class OrderAddressInfoDTO {
    private String name;
    private String phone;
    private String detailAddress;

    public String getName() {
      return name;
    }

    public String getPhone() {
      return phone;
    }

    public String getDetailAddress() {
      return detailAddress;
    }
  }

  public static class OrderDescribeInfoDTO {
    private String statusDescribe;
    private String operateDescribe;
    // 剩余毫秒数，0表示没有倒计时
    private int expireMsTime;

    public String getStatusDescribe() {
      return statusDescribe;
    }

    public String getOperateDescribe() {
      return operateDescribe;
    }

    /**
     * The value is in milliseconds: 90000 means 1 min 30 s left. Because the type is int, the
     * value can reach at most 2,147,483,647 ms, about 24.8 days.
     */
    public int getExpireMsTime() {
      return expireMsTime;
    }
  }

  /**
   * Describes the other user of the order. otherUserName here and userName inside
   * otherUserSimpleInfo are separate fields, and nothing in this class ties them together.
   */
  public static class OrderUserInfoDTO {
    private String otherUserId;
    private String otherUserName;
    private OtherAddressGeoDTO otherAddressGeo;
    private OtherUserSimpleInfoDTO otherUserSimpleInfo;

    public String getOtherUserId() {
      return otherUserId;
    }

    public String getOtherUserName() {
      return otherUserName;
    }

    public OtherAddressGeoDTO getOtherAddressGeo() {
      return otherAddressGeo;
    }

    public OtherUserSimpleInfoDTO getOtherUserSimpleInfo() {
      return otherUserSimpleInfo;
    }

    /**
     * Holds only an address text, with no coordinates.
     */
    public static class OtherAddressGeoDTO {
      private String address;

      public String getAddress() {
        return address;
      }
    }

    public static class OtherUserSimpleInfoDTO {
      private String userName;
      private String userHeadImgUrl;

      public String getUserName() {
        return userName;
      }

      public String getUserHeadImgUrl() {
        return userHeadImgUrl;
      }
    }
  }
}
