/*
 * Pairs one cancellation reason with a selected flag. The reason text is fixed at construction,
 * and the flag starts false.
 */
package com.xs.module_transaction.data;

/**
 * 取消订单原因
 */
public class ReasonBean {

  private String reason;

  private boolean selected;

  public ReasonBean(String reason) {
    this.reason = reason;
  }

  public String getReason() {
    return reason;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
