/*
 * Wraps the balance-pay answer as code, message and data. Unlike ResponseOrderStatNumBean, code
 * and message have getters here, so a caller can tell the outcome apart and show the message. data
 * may be null, and a missing failureCount reads 0.
 */
package com.xs.module_transaction.data;

/**
 * 余额支付-返回数据类（BalancePay），code为0表示支付成功
 */
public class ResponseWalletBean {

  private int code;

  private String message;

  private DataDTO data;

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public DataDTO getData() {
    return data;
  }

  public static class DataDTO {
    // 支付密码连续错误次数
    private int failureCount;

    public int getFailureCount() {
      return failureCount;
    }
  }
}
