/*
 * One shipping request for an order. type chooses express or face-to-face handover, and the three
 * logistics fields carry the carrier and the tracking number. Only logisticsNo and logisticsCom
 * have getters. An unset type stays 0, which is the face-to-face value.
 */
package com.xs.module_transaction.data;

/**
 * 发货-请求数据类（ToDelivery），type 1快递 0当面交付
 */
public class RequestDeliveryBean {

  private String orderId;

  private int type;

  private String logisticsNo;

  private String logisticsCom;

  private String logisticsComCode;

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getLogisticsNo() {
    return logisticsNo;
  }

  public void setLogisticsNo(String logisticsNo) {
    this.logisticsNo = logisticsNo;
  }

  public String getLogisticsCom() {
    return logisticsCom;
  }

  public void setLogisticsCom(String logisticsCom) {
    this.logisticsCom = logisticsCom;
  }

  public void setLogisticsComCode(String logisticsComCode) {
    this.logisticsComCode = logisticsComCode;
  }
}
