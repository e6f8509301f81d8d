/*
 * Exposes only the count of failed pay-password attempts. A missing value reads as 0.
 */
package com.xs.module_transaction.data;

/**
 * 账户状态-返回数据类（AccountStatus）
 */
public class ResponseFailureBean {

  // 支付密码连续错误次数，5锁定 6冻结
  private int failureCount;

  public int getFailureCount() {
    return failureCount;
  }
}
