/*
 * Gson maps the JSON key "package" onto packageX, because package is a reserved word in Java and
 * cannot be used as a field name.
 */
package com.xs.module_transaction.data;

import com.google.gson.annotations.SerializedName;

/**
 * 生成交易流水-返回的授权信息（AppPayment）
 */
public class ResponseAuthCode {

  // JSON文本，含QRAuthCode
  @SerializedName("package")
  private String packageX;

  public String getPackageX() {
    return packageX;
  }
}
