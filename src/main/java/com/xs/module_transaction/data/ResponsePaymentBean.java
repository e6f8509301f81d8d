/*
 * Lists the payment channels on offer. Each channel has a type, a name, a wallet balance and
 * whether a pay password is set. selected is the only field with a setter, so UI code can mark a
 * choice on these objects while the other values stay as received.
 */
package com.xs.module_transaction.data;

import java.util.List;

/**
 * 支持的支付通道-返回数据类（GetPaymentTypes）
 */
public class ResponsePaymentBean {

  private List<PaymentTypesDTO> paymentTypes;

  public List<PaymentTypesDTO> getPaymentTypes() {
    return paymentTypes;
  }

  public static class PaymentTypesDTO {
    // 1微信 2钱包
    private int type;
    private String name;
    // 钱包余额
    private double balance;
    // 是否已设置支付密码
    private boolean hasSetPwd;
    // 界面上是否选中，服务端不返回
    private boolean selected;

    public int getType() {
      return type;
    }

    public String getName() {
      return name;
    }

    public double getBalance() {
      return balance;
    }

    public boolean isHasSetPwd() {
      return hasSetPwd;
    }

    public boolean isSelected() {
      return selected;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }
  }
}
