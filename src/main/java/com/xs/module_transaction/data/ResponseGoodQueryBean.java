/*
 * Holds one queried goods record and the store that offers it as plain mutable fields, read and
 * written only through matching getters and setters, with the store in the nested StoreInfoDTO. No
 * method checks or converts a value, so any range or meaning of a code lies with whoever fills the
 * object. Every int field starts at 0 until set. For goodsSourceType, 0 means recycle under its
 * comment, so an unfilled record reads as recycle. For isHelpSell, 0 means no, and clientType
 * stays 0, matching neither 1 nor 2.
 */
package com.xs.module_transaction.data;

/**
 * 收的，拍的，卖的宝贝查询-返回数据类
 */
public class ResponseGoodQueryBean {

  //售价
  private double goodsPricePer;

  //售出数量
  private int number;

  // 回收订单编号
  private String retailId;

  /**
   * Kept as a String like retailId and inspectId, so no numeric format is imposed on identifiers.
   */
  private String goodsId;

  // 0回收，1个人商城，2寄卖订单
  private int goodsSourceType;

  // 代售手续费
  private double commission;

  //邮寄费
  private double postFee;

  private String title;

  /**
   * Stored as a raw int with no listed codes and no check in the setter.
   */
  private int deliveryType;
  /**
   * Stays null until setStoreInfo is called, so callers of getStoreInfo must handle null before
   * reading store fields.
   */
  private StoreInfoDTO storeInfo;
  // 是否代售，0：否，1：是
  private int isHelpSell;
  // 用户端，1 表示 pc端，2是 安卓
  private int clientType;

  private String goodsCoverImgUrl;

  /**
   * Its getter is placed before the other accessors and its setter after clientType, but it
   * behaves like every other plain field.
   */
  private String inspectId;

  public String getInspectId() {
    return inspectId;
  }

  public int getGoodsSourceType() {
    return goodsSourceType;
  }

  public void setGoodsSourceType(int goodsSourceType) {
    this.goodsSourceType = goodsSourceType;
  }

  public String getRetailId() {
    return retailId;
  }

  public void setRetailId(String retailId) {
    this.retailId = retailId;
  }

  public String getGoodsId() {
    return goodsId;
  }

  public void setGoodsId(String goodsId) {
    this.goodsId = goodsId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getGoodsCoverImgUrl() {
    return goodsCoverImgUrl;
  }

  public void setGoodsCoverImgUrl(String goodsCoverImgUrl) {
    this.goodsCoverImgUrl = goodsCoverImgUrl;
  }

  public double getGoodsPricePer() {
    return goodsPricePer;
  }

  public void setGoodsPricePer(double goodsPricePer) {
    this.goodsPricePer = goodsPricePer;
  }

  public double getPostFee() {
    return postFee;
  }

  public void setPostFee(double postFee) {
    this.postFee = postFee;
  }

  public int getDeliveryType() {
    return deliveryType;
  }

  public void setDeliveryType(int deliveryType) {
    this.deliveryType = deliveryType;
  }

  public int getNumber() {
    return number;
  }

  public void setNumber(int number) {
    this.number = number;
  }

  public StoreInfoDTO getStoreInfo() {
    return storeInfo;
  }

  public void setStoreInfo(StoreInfoDTO storeInfo) {
    this.storeInfo = storeInfo;
  }

  public int getIsHelpSell() {
    return isHelpSell;
  }

  public void setIsHelpSell(int isHelpSell) {
    this.isHelpSell = isHelpSell;
  }

  public double getCommission() {
    return commission;
  }

  public void setCommission(double commission) {
    this.commission = commission;
  }

  public int getClientType() {
    return clientType;
  }

  public void setClientType(int clientType) {
    this.clientType = clientType;
  }

  /**
   * Accepts null or any string unchanged, like the other String setters here.
   */
  public void setInspectId(String inspectId) {
    this.inspectId = inspectId;
  }

  /**
   * Static nested, so it can be created without an outer ResponseGoodQueryBean instance.
   */
  public static class StoreInfoDTO {

    /**
     * type below defaults to 0, which under its comment means recycle, even when the store was
     * never filled in.
     */
    private String storeId;
    private String storeName;
    private String storeHeadImgUrl;
    // 区别回收类 还是 商城类 ，0回收 1商城
    private int type;
    private String userId;
    private String userName;

    public String getStoreId() {
      return storeId;
    }

    public void setStoreId(String storeId) {
      this.storeId = storeId;
    }

    public String getStoreName() {
      return storeName;
    }

    public void setStoreName(String storeName) {
      this.storeName = storeName;
    }

    public String getStoreHeadImgUrl() {
      return storeHeadImgUrl;
    }

    public void setStoreHeadImgUrl(String storeHeadImgUrl) {
      this.storeHeadImgUrl = storeHeadImgUrl;
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
    }

    public String getUserId() {
      return userId;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public String getUserName() {
      return userName;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }
  }
}
