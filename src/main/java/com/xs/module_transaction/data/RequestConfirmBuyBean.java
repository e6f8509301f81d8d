/*
 * Collects the confirm-buy request through setters. Only deliveryType can be read back. An unset
 * deliveryType stays 0, which is express (快递), not the -1 "not chosen" value, so a caller that
 * needs "not chosen" must set -1 explicitly.
 */
package com.xs.module_transaction.data;

/**
 * 确认购买-请求数据类（ConfirmBuy）
 */
public class RequestConfirmBuyBean {

  // 商品id
  private String targetId;

  private int number;

  // 0回收，1个人商城，2寄卖订单
  private int goodsSourceType;

  // 配送方式 0快递 1自提 -1未选
  private int deliveryType;

  private String addressId;

  public void setTargetId(String targetId) {
    this.targetId = targetId;
  }

  public void setNumber(int number) {
    this.number = number;
  }

  public void setGoodsSourceType(int goodsSourceType) {
    this.goodsSourceType = goodsSourceType;
  }

  public int getDeliveryType() {
    return deliveryType;
  }

  public void setDeliveryType(int deliveryType) {
    this.deliveryType = deliveryType;
  }

  public void setAddressId(String addressId) {
    this.addressId = addressId;
  }
}
