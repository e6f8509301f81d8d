/*
 * One saved receiving address. The getter is named isIsDefault because the field isDefault already
 * starts with "is". An unset flag reads false, so an address counts as not default unless it is
 * marked.
 */
package com.xs.module_transaction.data;

/**
 * 收货地址-返回数据类（GetReceiveList）
 */
public class ResponseReceiveAddressBean {

  private String id;

  private String consignee;

  private String phone;

  private String addressDetail;

  private boolean isDefault;

  public String getId() {
    return id;
  }

  public String getConsignee() {
    return consignee;
  }

  public String getPhone() {
    return phone;
  }

  public String getAddressDetail() {
    return addressDetail;
  }

  public boolean isIsDefault() {
    return isDefault;
  }
}
